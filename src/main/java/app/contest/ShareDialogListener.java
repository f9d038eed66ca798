package app.contest;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltelix.android.R;
import com.taltelix.android.contest.ContestResultsActivity;

import java.util.Arrays;

import app.share.ActivityShareClickListener;
import app.share.OpenLinkWithShareListener;
import app.share.TextShareChooserListener;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that builds and shows the share dialog for a contest result, using the activity,
 * link and message given at construction.
 */
public final
class ShareDialogListener
    implements View.OnClickListener {
    public final ContestResultsActivity activity;
    public final String shareUrl;
    public final String message;

    @Override
    public final void onClick(final View view) {
        final ContestResultsActivity contestResultsActivity = this.activity;
        final String s = this.shareUrl;
        final String s2 = this.message;
        final int default_POSITION = ContestResultsActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(contestResultsActivity, "this$0");
        Intrinsics.checkNotNullParameter(contestResultsActivity, "activity");
        final View inflate = LayoutInflater.from(contestResultsActivity).inflate(R.layout.layout_share, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        final AlertDialog create = new AlertDialog.Builder(contestResultsActivity).setView(inflate).setCancelable(true).create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        // Feature 1 is Window.FEATURE_NO_TITLE; window features have to be requested before the
        // dialog is shown.
        create.requestWindowFeature(1);
        final Window window = create.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("Share");
        String string;
        // A null message becomes an empty string so the shared text does not contain the word
        // "null" in its place.
        if (s2 == null) {
            string = "";
        } else {
            string = s2;
        }
        final String s3 = contestResultsActivity.getString(R.string.share_desc);
        Intrinsics.checkNotNullExpressionValue(s3, "activity.getString(R.string.share_desc)");
        // share_desc takes the message as its first argument and the link as its second.
        final String format = String.format(s3, Arrays.copyOf(new Object[] { string, s }, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // Without a link, none of the three share buttons gets a listener, yet the dialog is still
        // shown.
        if (s != null) {
            ((AppCompatTextView) inflate.findViewById(R.id.tv_share_whatsapp)).setOnClickListener(new ActivityShareClickListener(contestResultsActivity, format, create));
            ((AppCompatTextView) inflate.findViewById(R.id.tv_share_fb)).setOnClickListener(new OpenLinkWithShareListener(contestResultsActivity, s, format, create));
            ((AppCompatTextView) inflate.findViewById(R.id.tv_share_others)).setOnClickListener(new TextShareChooserListener(contestResultsActivity, format, create));
        }
        create.show();
    }

    public ShareDialogListener(final ContestResultsActivity activity, final String shareUrl, final String message) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.message = message;
    }
}

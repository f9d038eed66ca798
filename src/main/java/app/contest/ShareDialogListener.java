/*
 * Opens a share dialog on click. It inflates layout_share into a new cancelable AlertDialog with
 * no title bar, fills the share_desc string with the message and the URL, and attaches share
 * actions to three buttons. Each action receives the activity, the share text and the dialog. A
 * fresh dialog is built on every click from the activity, URL and message fixed at construction.
 */
package app.contest;

import android.graphics.Color;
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

public final
class ShareDialogListener
    implements View.OnClickListener {
    public final ContestResultsActivity activity;
    public final String shareUrl;
    public final String message;

    @Override
    public final void onClick(final View view) {
        final ContestResultsActivity contestResultsActivity = this.activity;
        final String url = this.shareUrl;
        final String message = this.message;
        Intrinsics.checkNotNullParameter(contestResultsActivity, "this$0");
        Intrinsics.checkNotNullParameter(contestResultsActivity, "activity");
        // Inflated with no parent, because the dialog provides the container through setView.
        final View shareView = LayoutInflater.from(contestResultsActivity).inflate(R.layout.layout_share, null);
        Intrinsics.checkNotNullExpressionValue(shareView, "view");
        // Cancelable, so a back press closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(contestResultsActivity).setView(shareView).setCancelable(true).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create()");
        // Window features have to be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window shows only the inflated layout's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) shareView.findViewById(R.id.tv_title)).setText("Share");
        String messageText;
        // A null message becomes empty text in the share text.
        if (message == null) {
            messageText = "";
        } else {
            messageText = message;
        }
        final String shareFormat = contestResultsActivity.getString(R.string.share_desc);
        Intrinsics.checkNotNullExpressionValue(shareFormat, "activity.getString(R.string.share_desc)");
        // Both values are passed in the order message, then URL; where each one appears depends on
        // the share_desc resource.
        final String shareText = String.format(shareFormat, Arrays.copyOf(new Object[] { messageText, url }, 2));
        Intrinsics.checkNotNullExpressionValue(shareText, "java.lang.String.format(format, *args)");
        // Without a URL, none of the three buttons gets a listener, yet the dialog is still shown.
        if (url != null) {
            ((AppCompatTextView) shareView.findViewById(R.id.tv_share_whatsapp)).setOnClickListener(new ActivityShareClickListener(contestResultsActivity, shareText, dialog));
            ((AppCompatTextView) shareView.findViewById(R.id.tv_share_fb)).setOnClickListener(new OpenLinkWithShareListener(contestResultsActivity, url, shareText, dialog));
            ((AppCompatTextView) shareView.findViewById(R.id.tv_share_others)).setOnClickListener(new TextShareChooserListener(contestResultsActivity, shareText, dialog));
        }
        dialog.show();
    }

    public ShareDialogListener(final ContestResultsActivity activity, final String shareUrl, final String message) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.message = message;
    }
}

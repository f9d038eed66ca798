/*
 * Shows a task-completion dialog that displays the "MESSAGE" extra, offers an in-app review and,
 * when an offer redirect is given, wires share buttons. onCreate reads four intent extras, builds
 * the share text from one string template with the share text and redirect, and attaches a
 * listener only to buttons whose inputs are present. onRequestPermissionsResult later reads banner
 * and formattedShareText set in onCreate, shares them, and its callback closes the activity.
 */
package com.taltelix.android.dialogActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.taltelix.android.R;

import app.base.BaseActivity;
import app.dialog.rating.SaveBannerClickListener;
import app.dialog.rating.ShareBannerClickListener;
import app.dialog.rating.ShareTextClickListener;
import app.dialog.rating.TaskFinishOnClickListener;
import app.dialog.rating.TaskIgnoreRatingChangeListener;
import app.dialog.rating.TaskRequestReviewClickListener;
import app.share.ShareUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class TaskCompleteNotificationActivity extends BaseActivity {
    public String message;
    public ReviewManager reviewManager;
    public String shareText;
    public String offerRedirect;
    public String banner;
    public String shareMessage;
    public String formattedShareText;
    /**
     * Request code that onRequestPermissionsResult compares against to decide whether to start the
     * banner share.
     */
    public final int shareRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_completion_notification);

        // Each extra is null when absent; the blocks below check for null before using any of
        // them.
        message = getIntent().getStringExtra("MESSAGE");
        offerRedirect = getIntent().getStringExtra("OFFER_REDIRECT");
        shareText = getIntent().getStringExtra("SHARE_TEXT");
        banner = getIntent().getStringExtra("BANNER");

        ((AppCompatRatingBar) findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(
                TaskIgnoreRatingChangeListener.INSTANCE);

        reviewManager = ReviewManagerFactory.create(this);
        ((TextView) findViewById(R.id.dialog_btn_submit_review)).setOnClickListener(
                new TaskRequestReviewClickListener(this));

        ((ImageView) findViewById(R.id.cancel_popup)).setOnClickListener(
                new TaskFinishOnClickListener(this));

        if (message != null) {
            ((TextView) findViewById(R.id.dialog_stmt1)).setText(message);
        }

        // The field shareMessage is set only when both share text and redirect exist; it feeds the
        // share_via_fb and share_via_all buttons below.
        if (shareText != null && offerRedirect != null) {
            String template = getString(R.string.noti_app_share_text);
            shareMessage = String.format(template, shareText, offerRedirect);
        }
        if (offerRedirect != null) {
            // These locals shadow the fields of the same names, so this.shareText and
            // this.shareMessage below refer to the fields, not these.
            String shareText = null;
            String shareMessage = null;
            if (this.shareText != null) {
                String template = getString(R.string.noti_app_share_text);
                shareText = String.format(template, this.shareText, offerRedirect);
            }
            if (this.shareText != null) {
                String template = getString(R.string.noti_app_share_text);
                shareMessage = String.format(template, this.shareText, offerRedirect);
            }
            // Kept for onRequestPermissionsResult; it stays null when the share text or the
            // redirect was missing.
            formattedShareText = shareMessage;
            // With share text "X" and redirect "Y", the local shareText, the local shareMessage
            // and the field shareMessage all hold the same template output formatted with "X" and
            // "Y", so all three buttons carry one message. The first two buttons also need a
            // banner; the all-apps button needs only the text.
            if (shareText != null && banner != null) {
                ((LinearLayout) findViewById(R.id.share_via_whatsapp))
                        .setOnClickListener(new ShareBannerClickListener(this, banner, shareText));
            }
            if (banner != null && this.shareMessage != null) {
                ((LinearLayout) findViewById(R.id.share_via_fb))
                        .setOnClickListener(new SaveBannerClickListener(this, banner, this.shareMessage));
            }
            if (this.shareMessage != null) {
                ((LinearLayout) findViewById(R.id.share_via_all))
                        .setOnClickListener(new ShareTextClickListener(this, this.shareMessage));
            }
        }
    }

    /**
     * Only requestCode 1 (shareRequestCode) starts the banner share; any other code only
     * reaches the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // Fails fast if either array is null, before the superclass receives them.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Share the banner with the text once the permission request returns, then close
        if (requestCode == shareRequestCode) {
            // String.valueOf passes the text "null" rather than a null reference if banner or
            // formattedShareText was never set in onCreate.
            ShareUtil.INSTANCE.shareImageOnWhatsApp(
                    this,
                    String.valueOf(banner),
                    String.valueOf(formattedShareText),
                    new FinishOnDismissCallback());
        }
    }

    /**
     * Kotlin function object of arity 1 handed to the share helper; when the helper calls it, the
     * activity finishes.
     */
    private final class FinishOnDismissCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        FinishOnDismissCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean shared) {
            // The Boolean is unboxed but its value is not used, so finish runs whatever the helper
            // passes.
            shared.booleanValue();
            finish();
            return Unit.INSTANCE;
        }
    }
}

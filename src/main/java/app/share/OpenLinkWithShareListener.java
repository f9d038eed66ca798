/*
 * Click handler that hands the activity, link and share text to ShareUtil.shareLinkOnFacebook,
 * then dismisses the dialog. It differs from OpenLinkClickListener only in passing the text.
 */
package app.share;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkWithShareListener implements View.OnClickListener {
    public final Activity activity;
    public final String link;
    public final String shareData;
    public final AlertDialog dialog;

    public OpenLinkWithShareListener(Activity activity, String link, String shareData, AlertDialog dialog) {
        this.activity = activity;
        this.link = link;
        this.shareData = shareData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String link = this.link;
        String shareData = this.shareData;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(link, "$link");
        // A null shareData fails this check, so the share never starts and the dialog stays open.
        Intrinsics.checkNotNullParameter(shareData, "$shareData");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ShareUtil.INSTANCE.shareLinkOnFacebook(activity, link, shareData);
        dialog.dismiss();
    }
}

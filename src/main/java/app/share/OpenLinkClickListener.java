/*
 * Click handler that passes the captured activity and link to ShareUtil.shareLinkOnFacebook with
 * no share text, then dismisses the dialog.
 */
package app.share;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String link;
    public final AlertDialog dialog;

    public OpenLinkClickListener(Activity activity, String link, AlertDialog dialog) {
        this.activity = activity;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String link = this.link;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(link, "$link");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The third argument is null here, while OpenLinkWithShareListener passes its share text
        // in that place.
        ShareUtil.INSTANCE.shareLinkOnFacebook(activity, link, null);
        dialog.dismiss();
    }
}

/*
 * Click handler for a share dialog. On click it launches
 * ShareDrawableCoroutine.shareDrawableOnWhatsApp on a main-dispatcher scope built by ViewUtils,
 * passing the captured activity, the share text and the R.drawable.logo resource, then dismisses
 * the captured dialog.
 */
package app.share;

import android.app.Activity;
import android.view.View;

import com.taltelix.android.R;

import app.splash.ViewUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ActivityShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String shareData;
    public final AlertDialog dialog;

    public ActivityShareClickListener(Activity activity, String shareData, AlertDialog dialog) {
        this.activity = activity;
        this.shareData = shareData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String shareText = this.shareData;
        AppCompatDialog dialog = this.dialog;
        // These checks come before any work, so a null activity, text or dialog throws before the
        // share is launched or the dialog is closed.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(shareText, "$shareData");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(shareText, "shareText");
        ViewUtils.launch(ViewUtils.createScope(Dispatchers.getMain()), ShareDrawableCoroutine.INSTANCE.shareDrawableOnWhatsApp(activity, shareText, R.drawable.logo));
        // The dialog is dismissed as soon as the launch call returns.
        dialog.dismiss();
    }
}

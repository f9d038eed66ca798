/*
 * Click handler for a proceed action: it invokes the callback with true, then dismisses the
 * dialog.
 */
package app.share;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProceedClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AlertDialog dialog;

    public ProceedClickListener(Function1 callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(callback, "$proceedCancelInterface");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The callback always gets true from here and runs while the dialog is still showing,
        // since dismiss comes after.
        callback.invoke(true);
        dialog.dismiss();
    }
}

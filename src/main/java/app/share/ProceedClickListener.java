package app.share;

import android.view.View;

import g.b.c.h_2;
import g.b.c.q;
import j.q.a.l_2;
import j.q.b.g_2;

/**
 * Click handler that reports true to the callback before dismissing, so the callback runs while
 * the dialog is still showing.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final h_2 dialog;

    public ProceedClickListener(l_2 callback, h_2 dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        q dialog = this.dialog;
        g_2.e(callback, "$proceedCancelInterface");
        g_2.e(dialog, "$dialog");
        callback.c(true);
        dialog.dismiss();
    }
}

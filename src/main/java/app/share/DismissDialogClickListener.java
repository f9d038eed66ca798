package app.share;

import android.view.View;

import g.b.c.h_2;
import g.b.c.q;
import j.q.b.g_2;

/**
 * Click handler whose only action is dismissing its dialog, the same as CloseDialogClickListener.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final h_2 dialog;

    public DismissDialogClickListener(h_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        q dialog = this.dialog;
        g_2.e(dialog, "$dialog");
        dialog.dismiss();
    }
}

package app.share;

import android.view.View;

import g.b.c.h_2;
import g.b.c.q;
import j.f_2;
import j.q.a.l_2;
import j.q.b.g_2;

/**
 * Click handler that hands a (label, shareData) pair to the callback and then dismisses the
 * dialog.
 */
public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final String label;
    public final String shareData;
    public final l_2 callback;
    public final h_2 dialog;

    public WhatsAppShareClickListener(String label, String shareData, l_2 callback, h_2 dialog) {
        this.label = label;
        this.shareData = shareData;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String label = this.label;
        String shareData = this.shareData;
        l_2 callback = this.callback;
        q dialog = this.dialog;
        g_2.e(shareData, "$shareData");
        g_2.e(callback, "$whatsAppShareClickListener");
        g_2.e(dialog, "$dialog");
        // A null label is sent as an empty string, so the pair never carries null there.
        callback.c(new f_2<>(label == null ? "" : label, shareData));
        dialog.dismiss();
    }
}

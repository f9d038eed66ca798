package app.share;

import android.app.Activity;
import android.view.View;

import com.taltelix.android.R;

import app.splash.ViewUtils;
import f.a.h0;
import g.b.c.h_2;
import g.b.c.q;
import j.q.b.g_2;

/**
 * Click handler that shares shareData along with the logo drawable through a launched coroutine,
 * then dismisses the dialog.
 */
public final class ActivityShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String shareData;
    public final h_2 dialog;

    public ActivityShareClickListener(Activity activity, String str, h_2 dialog) {
        this.activity = activity;
        this.shareData = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        String str = this.shareData;
        q dialog = this.dialog;
        g_2.e(activity, "$activity");
        g_2.e(str, "$shareData");
        g_2.e(dialog, "$dialog");
        g_2.e(activity, "context");
        g_2.e(str, "shareText");
        h0 dispatcher = h0.c;
        // The dialog is dismissed as soon as the launch call returns.
        ViewUtils.launch(ViewUtils.createScope(f.a.a.m_2.b), null, null, new ShareDrawableCoroutine(activity, str, R.drawable.logo, null), 3, null);
        dialog.dismiss();
    }
}

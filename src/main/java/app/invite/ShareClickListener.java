/*
 * Starts a coroutine that shares the app logo drawable together with the invite text to WhatsApp.
 * InviteObserver attaches it to the share_via_whatsapp row.
 */
package app.invite;

import android.view.View;

import app.splash.ViewUtils;
import app.share.ShareDrawableCoroutine;

import com.taltelix.android.R;
import com.taltelix.android.invite.InviteActivity;

import kotlinx.coroutines.Dispatchers;

public final class ShareClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final String shareText;

    public ShareClickListener(InviteActivity inviteActivity, String shareText) {
        this.activity = inviteActivity;
        this.shareText = shareText;
    }

    public final void onClick(View view) {
        InviteActivity activity = this.activity;
        String shareText = this.shareText;
        // Each click builds a fresh scope on the main dispatcher, so the share work starts on the
        // Android main thread.
        ViewUtils.launch(ViewUtils.createScope(Dispatchers.getMain()),
                ShareDrawableCoroutine.INSTANCE.shareDrawableOnWhatsApp(activity, shareText, R.drawable.logo));
    }
}

package app.invite;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltelix.android.invite.InviteActivity;

public final class ChooserShareClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final String referralCode;

    public ChooserShareClickListener(InviteActivity inviteActivity, String str) {
        this.activity = inviteActivity;
        this.referralCode = str;
    }

    /**
     * InviteObserver passes the formatted share text in, despite the field name. It is sent as
     * plain text through a system chooser titled "Share via".
     */
    public final void onClick(View view) {
        Context context = this.activity;
        String text = this.referralCode;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.setFlags(268435456);
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            // Sharing is best effort; failures are ignored
        }
    }
}

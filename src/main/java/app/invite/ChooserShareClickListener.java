package app.invite;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltelix.android.invite.InviteActivity;

public final class ChooserShareClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final String shareText;

    public ChooserShareClickListener(InviteActivity inviteActivity, String shareText) {
        this.activity = inviteActivity;
        this.shareText = shareText;
    }

    /**
     * InviteObserver passes the formatted share text in. It is sent as
     * plain text through a system chooser titled "Share via".
     */
    public final void onClick(View view) {
        Context context = this.activity;
        String text = this.shareText;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            // Sharing is best effort; failures are ignored
        }
    }
}

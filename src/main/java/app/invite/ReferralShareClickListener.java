package app.invite;

import android.view.View;

import app.share.ShareUtil;

import com.taltelix.android.invite.InviteActivity;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final String referralCode;
    public final String shareText;

    public ReferralShareClickListener(InviteActivity inviteActivity, String str, String str2) {
        this.activity = inviteActivity;
        this.referralCode = str;
        this.shareText = str2;
    }

    /**
     * InviteObserver passes the referral URL as referralCode, followed by the full share text.
     */
    public final void onClick(View view) {
        ShareUtil.INSTANCE.shareLinkOnFacebook(this.activity, this.referralCode, this.shareText);
    }
}

/*
 * Shares the referral link to Facebook through ShareUtil when its view is clicked, using the
 * activity. InviteObserver attaches it to share_via_fb only when a referral URL exists.
 */
package app.invite;

import android.view.View;

import app.share.ShareUtil;

import com.taltelix.android.invite.InviteActivity;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final String referralUrl;
    public final String shareText;

    public ReferralShareClickListener(InviteActivity inviteActivity, String referralUrl, String shareText) {
        this.activity = inviteActivity;
        this.referralUrl = referralUrl;
        this.shareText = shareText;
    }

    /**
     * InviteObserver passes the referral URL, followed by the full share text.
     */
    public final void onClick(View view) {
        // ShareUtil is a Kotlin object, reached through its INSTANCE singleton field.
        ShareUtil.INSTANCE.shareLinkOnFacebook(this.activity, this.referralUrl, this.shareText);
    }
}

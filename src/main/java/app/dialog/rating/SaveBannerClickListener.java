/*
 * Click handler on the task-complete screen that gives the banner image and share text to
 * ShareUtil.saveBanner and then closes the activity.
 */
package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import app.share.ShareUtil;

public final class SaveBannerClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;
    public final String bannerImage;
    public final String shareText;

    public SaveBannerClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity, String bannerImage, String shareText) {
        this.activity = taskCompleteNotificationActivity;
        this.bannerImage = bannerImage;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        ShareUtil.INSTANCE.saveBanner(this.activity, this.bannerImage, this.shareText);
        // finish is called as soon as saveBanner returns, with no result checked.
        this.activity.finish();
    }
}

package app.dialog.rating;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import app.share.ShareUtil;

/**
 * Shares bannerImage with shareText through ShareUtil once both storage permissions are held.
 * TaskFinishCallback then finishes the activity.
 */
public final class ShareBannerClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;
    public final String bannerImage;
    public final String shareText;

    public ShareBannerClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity, String bannerImage, String shareText) {
        this.activity = taskCompleteNotificationActivity;
        this.bannerImage = bannerImage;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        TaskCompleteNotificationActivity taskCompleteNotificationActivity = this.activity;
        // Sharing needs both storage permissions; ask for them if any is missing.
        boolean granted = true;
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            String permission = permissions[i];
            i++;
            // The loop checks every entry, so one missing permission is enough to stop.
            if (taskCompleteNotificationActivity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // The share is not retried here. The request result reaches the activity under
        // shareRequestCode.
        if (!granted) {
            // requestPermissions exists only from API 23. Below that, the click returns with
            // nothing done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.activity.shareRequestCode);
                return;
            }
            return;
        }
        ShareUtil.INSTANCE.shareImageOnWhatsApp(this.activity, this.bannerImage, this.shareText, new TaskFinishCallback(this.activity));
    }
}

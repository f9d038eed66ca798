/*
 * Click handler on the task-complete screen that offers the share text to apps accepting plain
 * text through a system chooser titled "Share via", then closes the activity.
 */
package app.dialog.rating;

import android.content.Intent;
import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

public final class ShareTextClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;
    public final String shareText;

    public ShareTextClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity, String shareText) {
        this.activity = taskCompleteNotificationActivity;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", this.shareText);
        Intent createChooser = Intent.createChooser(intent, "Share via");
        // The chooser starts in a new task, so it is not tied to this activity, which finishes
        // right after.
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.activity.startActivity(createChooser);
        } catch (Exception unused) {
        }
        this.activity.finish();
    }
}

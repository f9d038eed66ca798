/*
 * Click handler on the task-complete screen that closes it by calling finish on the activity given
 * at construction.
 */
package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

public final class TaskFinishOnClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;

    public TaskFinishOnClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

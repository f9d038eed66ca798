package app.dialog.rating;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

/**
 * Callback passed to shareImageOnWhatsApp. It finishes the activity whatever Boolean it receives.
 */
public final class TaskFinishCallback extends j.q.b.h_2 implements j.q.a.l_2<Boolean, j.l_2> {
    public final TaskCompleteNotificationActivity activity;

    public TaskFinishCallback(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        super(1);
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public Object c(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.finish();
        return j.l_2.a;
    }
}

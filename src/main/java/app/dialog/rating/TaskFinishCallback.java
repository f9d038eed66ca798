/*
 * One-argument Kotlin callback that ShareBannerClickListener passes to shareImageOnWhatsApp. Any
 * invocation closes the task-complete activity.
 */
package app.dialog.rating;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;
import kotlin.jvm.internal.Lambda;

public final class TaskFinishCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TaskCompleteNotificationActivity activity;

    public TaskFinishCallback(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        super(1);
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public Unit invoke(Boolean shared) {
        // The flag is unboxed but unused, so a null argument would throw before finish.
        shared.booleanValue();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

// Stand-in for the shrunk name of com.google.android.play.core.tasks.TaskExecutors: a is
// MAIN_THREAD.
package d.d.a.f.a.h;

import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class e {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}

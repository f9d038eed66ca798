// Stand-in for the shrunk name of com.google.android.play.core.tasks.OnCompleteListener:
// onComplete hands on to a.
package d.d.a.f.a.h;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public interface a extends OnCompleteListener {
    void a(Task task);

    @Override
    default void onComplete(Task task) {
        a(task);
    }
}

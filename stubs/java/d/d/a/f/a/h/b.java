// Stand-in for the shrunk name of com.google.android.play.core.tasks.OnFailureListener: onFailure
// hands on to b.
package d.d.a.f.a.h;

import com.google.android.play.core.tasks.OnFailureListener;

public interface b extends OnFailureListener {
    void b(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        b(exception);
    }
}

// Stand-in for the shrunk name of androidx.lifecycle.Observer: onChanged hands on to a.
package g.q;

import androidx.lifecycle.Observer;

public interface q<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}

// Stand-in for the shrunk name of kotlin.Lazy: the same interface under this name.
package j;

import kotlin.Lazy;

public interface d_2<T> extends Lazy<T> {
}

// Stand-in for the shrunk name of kotlinx.coroutines.internal.MainDispatcherLoader: b is the main
// dispatcher.
package f.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();
}

// Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers: c is its instance (read into
// locals that are never used).
package f.a;

public final class h0 {
    public static final h0 c = new h0();
}

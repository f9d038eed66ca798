// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda: a plain base holding the arity
// (Java rejects a raw Lambda together with a typed Function0).
package j.q.b;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}

// Stand-in for the shrunk name of kotlin.jvm.functions.Function0: invoke() hands on to a().
package j.q.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}

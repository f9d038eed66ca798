// Stand-in for the shrunk name of kotlin.jvm.internal.Reflection: hands on to the real class.
package j.q.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class l_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

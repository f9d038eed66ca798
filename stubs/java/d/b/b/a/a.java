// Stand-in for a shrunk outline of String.format (args copied to n elements; src is the Kotlin
// source text and is not read).
package d.b.b.a;

import java.util.Arrays;

public final class a {
    public static String j(Object[] args, int n, String format, String src) {
        return String.format(format, Arrays.copyOf(args, n));
    }
}

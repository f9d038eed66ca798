// Stand-in for the shrunk name of kotlin.text.StringsKt: hands on to the real functions.
package j.v;

import kotlin.text.StringsKt;

public final class e {
    public static boolean l(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean d(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static CharSequence C(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String r(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

package support.format;

import android.widget.TextView;

import java.util.Arrays;

/**
 * Formatting helpers: the first n arguments go into the pattern (src is the source text of the
 * call and is not read).
 */
public final class StringFormatUtils {

    public static String format(Object[] args, int n, String format, String src) {
        return String.format(format, Arrays.copyOf(args, n));
    }

    public static String getFormattedString(Object[] args, int n, String format, String src) {
        return format(args, n, format, src);
    }

    public static void setFormattedText(Object[] args, int n, String format, String src, TextView textView) {
        textView.setText(format(args, n, format, src));
    }

    public static StringBuilder appendChar(String text, char c) {
        return new StringBuilder().append(text).append(c);
    }
}

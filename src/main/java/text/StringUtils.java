package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the code calls them, under the names it uses.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits text at any of the delimiters; the last two arguments are the limit and an unused flag mask. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Whether text contains part (ignoring case when ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** Whether text ends with suffix (ignoring case when ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** a equals b (ignoring case when asked); two nulls are equal. */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Index of part in text from startIndex (ignoring case when ignoreCase), -1 when absent; mask is unused. */
    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}

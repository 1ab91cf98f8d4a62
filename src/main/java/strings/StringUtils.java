package strings;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Index of the last occurrence of part in text, -1 when there is none (mask: defaults of the other arguments). */
    public static int lastIndexOf(CharSequence text, String part, int mask) {
        return eg.m_2.Y1(text, part, mask);
    }
}

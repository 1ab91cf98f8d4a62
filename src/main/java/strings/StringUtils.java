package strings;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The part of name after its last '.' (the extension); missing when name has no '.'. */
    public static String removeExtension(String name, String missing) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? missing : name.substring(dot + 1);
    }

    /** Index of the last occurrence of part in text, -1 when there is none (mask: defaults of the other arguments). */
    public static int lastIndexOf(CharSequence text, String part, int mask) {
        return eg.m_2.Y1(text, part, mask);
    }
}

package lf;

/**
 * Checks of HTTP header names and values (as xg.u, the header list builder, uses them).
 */
public final class c_2 {
    private c_2() {
    }

    /** A header name must be non-empty printable ASCII without spaces. */
    public static void c(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch < '\u0021' || ch > '\u007e') {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value may hold tabs and printable ASCII only. */
    public static void d(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch != '\t' && (ch < '\u0020' || ch > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in " + name + " value");
            }
        }
    }
}

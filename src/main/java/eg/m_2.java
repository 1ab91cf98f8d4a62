package eg;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions under the short names the code uses.
 */
public final class m_2 {
    private m_2() {
    }

    /** Whether text ends with suffix (ignoring case when ignoreCase). */
    public static boolean O1(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Index of the last occurrence of part in text, -1 when there is none (mask: defaults of the other arguments). */
    public static int Y1(CharSequence text, String part, int mask) {
        return text.toString().lastIndexOf(part);
    }
}

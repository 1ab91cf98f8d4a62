package strings;

/**
 * String building helpers.
 */
public final class AdStrings {
    private AdStrings() {
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

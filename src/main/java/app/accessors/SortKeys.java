package app.accessors;

/**
 * Sort orders of the status lists.
 */
public final class SortKeys {
    /** By modification time, older first. */
    public static final ComparisonLambda STATUS_KEY = ComparisonLambda.INSTANCE;

    private SortKeys() {
    }
}

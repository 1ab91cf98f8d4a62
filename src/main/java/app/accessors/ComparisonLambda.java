/*
 * The comparator holds no state, so callers can share INSTANCE instead of constructing their own.
 */
package app.accessors;

import kotlin.jvm.functions.Function2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

/**
 * Compares two statuses by their modification time (older first).
 */
public final class ComparisonLambda implements Function2<Object, Object, Object> {
    public static final ComparisonLambda INSTANCE = new ComparisonLambda();

    @Override
    public Object invoke(Object first, Object second) {
        // Long.compare gives -1, 0 or 1 without subtracting the times; both arguments must be
        // WhatsappStatusModel, or the cast throws ClassCastException.
        return Long.compare(((WhatsappStatusModel) first).getLastModify(), ((WhatsappStatusModel) second).getLastModify());
    }
}

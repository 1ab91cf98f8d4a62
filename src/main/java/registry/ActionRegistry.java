package registry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Callbacks of the manage-apps screen (AppsActivity sets them and clears them in onDestroy). */
public final class ActionRegistry {
    /** A row was tapped: (entity, row binding, number of selected rows). */
    public static Function3<Object, Object, Object, ?> appsCallback;
    /** Select-all changed every row: the whole list. */
    public static Function1<Object, ?> switchableCallback;

    private ActionRegistry() {
    }
}

package v0;

import android.view.View;

/**
 * Base of the data bindings that name androidx.databinding.ViewDataBinding this way; same members as g_2.
 */
public abstract class ViewBinding extends g_2 {
    protected ViewBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /** The views of root's layout, by the slots viewsWithIds gives their ids (slot 0 the root). */
    public static Object[] mapBindings(View root, int numBindings, android.util.SparseIntArray viewsWithIds) {
        return z(root, numBindings, viewsWithIds);
    }
}

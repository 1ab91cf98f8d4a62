/*
 * Subclasses implement p and u, and the overridden framework hooks delegate to them, so the data
 * binding runtime drives the subclass code through these short names.
 */
package v0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The app's generated bindings reach androidx.databinding.ViewDataBinding under this name:
 * z = mapBindings, A = requestRebind, p = executeBindings, u = hasPendingBindings.
 */
public abstract class g_2 extends ViewDataBinding {
    /** The layout's root view (getRoot()). */
    public final View root;

    protected g_2(View root, int localFieldCount, Object bindingComponent) {
        // The superclass takes the component first and the root second, the reverse of this
        // constructor's order.
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public static Object[] z(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Null component and null included layouts mean included layouts are not resolved into the
        // returned slots.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public void A() {
        requestRebind();
    }

    public abstract void p();

    public abstract boolean u();

    @Override
    protected void executeBindings() {
        p();
    }

    @Override
    public boolean hasPendingBindings() {
        return u();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; no dirty flags are kept here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False reports every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change triggers a rebind.
        return false;
    }
}

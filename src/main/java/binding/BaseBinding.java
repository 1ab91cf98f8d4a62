package binding;

import android.view.View;

/**
 * Base of the app's generated data bindings without variables (same as DataBindingBase).
 */
public abstract class BaseBinding extends DataBindingBase {
    protected BaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}

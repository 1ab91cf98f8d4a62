package coroutines;

import core.LifecycleScopeHelper;

public abstract class AbstractOperation {
    public abstract Object process(Object any);

    @Override
    public final String toString() {
        // Prints the simple class name, then '@', then whatever LifecycleScopeHelper.hexAddress
        // returns for this instance.
        return getClass().getSimpleName() + '@' + LifecycleScopeHelper.hexAddress(this);
    }

}

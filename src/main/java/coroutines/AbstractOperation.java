package coroutines;

import kotlinx.coroutines.DebugStringsKt;

public abstract class AbstractOperation {
    public abstract Object process(Object any);

    @Override
    public final String toString() {
        // Prints the simple class name, then '@', then whatever DebugStringsKt.getHexAddress
        // returns for this instance.
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }

}

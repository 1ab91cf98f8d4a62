package common;

import callbacks.VoidCallback;

/** Hooks read by the list observers. */
public final class AdPlacement {
    /** Runs on every value a FirstValueObserver receives, when set. */
    public static VoidCallback observerHook;

    private AdPlacement() {
    }
}

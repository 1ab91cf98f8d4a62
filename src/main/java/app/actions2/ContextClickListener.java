package app.actions2;

import android.content.Context;

import callbacks.ContextCallback;

/**
 * Only stores the context and index it is given.
 */
public final class ContextClickListener implements ContextCallback {
    public final int index;
    public final Context context;

    public ContextClickListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }
}

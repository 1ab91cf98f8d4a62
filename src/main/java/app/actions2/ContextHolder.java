package app.actions2;

import android.content.Context;

import provider.ContextProvider;

/**
 * Pairs a context with an integer position. Both are fixed at construction.
 */
public final class ContextHolder implements ContextProvider {
    public final int position;
    public final Context context;

    public ContextHolder(Context context, int i) {
        this.position = i;
        this.context = context;
    }
}

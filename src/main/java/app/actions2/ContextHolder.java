/*
 * Records premium status: when a subscription purchase is reported, the preference store for the
 * context held since construction gets is_premium set to true.
 */
package app.actions2;

import android.content.Context;

import lf.PreferenceStore;

import provider.ContextProvider;

/**
 * Billing listener for purchased subscriptions: a subscription turns premium on.
 */
public final class ContextHolder implements ContextProvider {
    public final int position;
    public final Context context;

    public ContextHolder(Context context, int i) {
        this.position = i;
        this.context = context;
    }

    @Override
    public void onSubscriptionPurchased(String productId) {
        // Any product id grants premium; productId is never compared against anything.
        PreferenceStore.getInstance(context).putBoolean("is_premium", true);
    }
}

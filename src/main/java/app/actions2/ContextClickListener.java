/*
 * Writes is_premium = true through PreferenceStore.getInstance for the stored context each time
 * onProductPurchased runs, whatever productId it receives.
 */
package app.actions2;

import android.content.Context;

import callbacks.ContextCallback;

import lf.PreferenceStore;

/**
 * Billing listener for purchased in-app products: a purchase turns premium on.
 */
public final class ContextClickListener implements ContextCallback {
    public final int index;
    public final Context context;

    public ContextClickListener(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public void onProductPurchased(String productId) {
        PreferenceStore.getInstance(context).putBoolean("is_premium", true);
    }
}

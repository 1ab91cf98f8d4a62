// Stand-in for the Play Billing wrapper the app uses (v2.ScanAppTypeWorker around
// com.android.billingclient): there is no store behind it, so nothing is owned, no product
// details load and a purchase flow never starts. Only reportPurchase (a test's own call) can
// report a purchase; it then tells the registered listeners and the "subscribed" LiveData.
package v2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import callbacks.ContextCallback;
import provider.ContextProvider;

import java.util.ArrayList;
import java.util.List;

public final class ScanAppTypeWorker {
    /** The listeners told about purchases: in-app products and subscriptions. */
    public static final class Listeners {
        public final List<ContextCallback> clickListeners = new ArrayList<>();
        public final List<ContextProvider> contextHolders = new ArrayList<>();
    }

    private static ScanAppTypeWorker current;

    public final Context context;
    public final List<String> inAppIds;
    public final List<String> subscriptionIds;
    /** True once an owned product or subscription is reported. */
    public final MutableLiveData<Boolean> subscribed = new MutableLiveData<>(false);
    private final Listeners listeners = new Listeners();
    private final List<String> owned = new ArrayList<>();

    public ScanAppTypeWorker(Context context, List<String> inAppIds, List<String> subscriptionIds) {
        this.context = context;
        this.inAppIds = new ArrayList<>(inAppIds);
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        current = this;
    }

    /** The billing client started last (the application's), or null before the app started one. */
    public static ScanAppTypeWorker getInstance() {
        return current;
    }

    public Listeners listeners() {
        return listeners;
    }

    /** Without a store no product details are ever loaded, so the client is never ready to sell. */
    public boolean isReady() {
        return false;
    }

    public List<String> getOwnedProducts() {
        return new ArrayList<>(owned);
    }

    /** Starts the purchase of productId; returns false when the flow could not start (always here). */
    public boolean launchPurchaseFlow(Activity activity, String productId) {
        Log.i("Billing", "purchase flow not started for " + productId + ": billing not ready");
        return false;
    }

    /** Reports a purchase of productId as the store would (for tests only). */
    public void reportPurchase(String productId) {
        if (!owned.contains(productId)) owned.add(productId);
        if (subscriptionIds.contains(productId)) {
            for (ContextProvider provider : new ArrayList<>(listeners.contextHolders)) {
                provider.onSubscriptionPurchased(productId);
            }
        } else {
            for (ContextCallback callback : new ArrayList<>(listeners.clickListeners)) {
                callback.onProductPurchased(productId);
            }
        }
        subscribed.postValue(true);
    }
}

// Stand-in for the Play Billing wrapper (see v2.ScanAppTypeWorker): the listener of purchased
// subscriptions.
package provider;

public interface ContextProvider {
    void onSubscriptionPurchased(String productId);
}

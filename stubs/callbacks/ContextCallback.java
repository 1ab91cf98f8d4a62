// Stand-in for the Play Billing wrapper (see v2.ScanAppTypeWorker): the listener of purchased
// in-app products.
package callbacks;

public interface ContextCallback {
    void onProductPurchased(String productId);
}

// Stand-in for Google Play Billing (com.android.billingclient:billing), which under Robolectric has no Play
// Store to talk to. Only the members this app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}

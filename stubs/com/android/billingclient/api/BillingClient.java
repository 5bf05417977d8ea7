// Stand-in for Google Play Billing (com.android.billingclient:billing), which under Robolectric has no Play
// Store to talk to. Only the members this app calls. It answers unpaid: set-up succeeds, a product query
// returns each asked-for product with a plain price, a purchase query returns the purchases made here (none
// unless a test made one), and a purchase flow ends USER_CANCELED. Only a test's own call to
// makeNextPurchasePaid() makes the next flow end in a PURCHASED, unacknowledged purchase, which
// acknowledgePurchase then acknowledges; ownAcknowledgedPurchase() gives the account one from before.
// Replies come on the main thread, as the real client's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The purchases this device's account owns, shared by every client as the store's would be. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean nextPurchasePaid;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Test hook: the next purchase flow ends PURCHASED (unacknowledged) instead of USER_CANCELED. */
    public static synchronized void makeNextPurchasePaid() { nextPurchasePaid = true; }

    /** Test hook: the account already owns an acknowledged purchase of the product, as from an earlier paid flow. */
    public static synchronized void ownAcknowledgedPurchase(String productId) {
        Purchase purchase = new Purchase(productId, "token-" + (owned.size() + 1), Purchase.PurchaseState.PURCHASED);
        purchase.acknowledged = true;
        owned.add(purchase);
    }

    /** Test hook: forget the owned purchases and the paid flag. */
    public static synchronized void resetForTest() {
        owned.clear();
        nextPurchasePaid = false;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            found.add(new ProductDetails(product.productId, product.productType, "1.00 USD", 1_000_000L));
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found;
        synchronized (BillingClient.class) {
            found = new ArrayList<>(owned);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid;
        synchronized (BillingClient.class) {
            paid = nextPurchasePaid;
            nextPurchasePaid = false;
        }
        if (!paid) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            Purchase purchase;
            synchronized (BillingClient.class) {
                purchase = new Purchase(productId, "token-" + (owned.size() + 1), Purchase.PurchaseState.PURCHASED);
                owned.add(purchase);
            }
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult reply = result(code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(reply));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() { return new BillingClient(listener); }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }
}

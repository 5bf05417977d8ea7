// Stand-in for Google Play Billing (com.android.billingclient:billing), which under Robolectric has no Play
// Store to talk to. Only the members this app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        public Builder enableOneTimeProducts() { return this; }

        public PendingPurchasesParams build() { return new PendingPurchasesParams(); }
    }
}

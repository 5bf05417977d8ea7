// Stand-in for Google Play Billing (com.android.billingclient:billing), which under Robolectric has no Play
// Store to talk to. Only the members this app calls. It answers unpaid; see BillingClient.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String formattedPrice;
    private final long priceAmountMicros;

    ProductDetails(String productId, String productType, String formattedPrice, long priceAmountMicros) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public String getName() { return productId; }

    public String getDescription() { return ""; }

    /** Subscriptions: one offer with one pricing phase; one-time products: null. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
        return Collections.singletonList(new SubscriptionOfferDetails(productId + "-offer",
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice, priceAmountMicros)))));
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        if (!BillingClient.ProductType.INAPP.equals(productType)) return null;
        return new OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros);
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) { this.pricingPhaseList = pricingPhaseList; }

        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;

        PricingPhase(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }
    }
}

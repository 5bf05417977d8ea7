package com.soldezo.views.subscriptionScreen

/**
 * Features whose use SubscriptionFeatureManager limits per tier.
 */
enum class SubscriptionFeature {
    /**
     * These values are used as map keys, and a missing entry is treated as false.
     */
    SeeADS,
    UseFonts,
}

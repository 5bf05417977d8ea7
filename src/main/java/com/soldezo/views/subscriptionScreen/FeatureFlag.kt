package com.soldezo.views.subscriptionScreen

/**
 * Remote feature flags: [key] is the Remote Config key, [defaultValue] applies while the config holds none.
 */
enum class FeatureFlag(val key: String, val defaultValue: Boolean) {
    /**
     * Both flags default to true, so ads stay enabled until the config says otherwise.
     */
    CAN_SEE_ADS("can_see_ads", true),
    CAN_SEE_NATIVE_ADS("can_see_native_ads", true),
}

package com.soldezo

import com.soldezo.ad.loadNativeAd
import com.soldezo.views.subscriptionScreen.FeatureFlag
import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the four native ads one after another, so each slot is filled only after the previous load
 * returns. Each result is assigned as-is into its matching mutable state.
 */
suspend fun loadNativeAds(activityModel: MainActivityModel){
    // When the ads flag is off, nothing is loaded and every ad slot keeps whatever value it
    // already held.
    if(FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS)) {
        // Load ad 1 for homescreen
        activityModel._homeAd.value = loadNativeAd(
            activityModel.context, activityModel.context.getString(
                R.string.ad_home_native_1
            )
        )
        // Load ad 2 for homescreen
        activityModel._homeAd2.value = loadNativeAd(
            activityModel.context, activityModel.context.getString(
                R.string.ad_home_native_2
            )
        )
        // Load ad 1 for section screen
        activityModel._sectionAd.value = loadNativeAd(
            activityModel.context, activityModel.context.getString(
                R.string.ad_section_native_1
            )
        )
        // Load ad 1 for content screen
        activityModel._contentAd.value = loadNativeAd(
            activityModel.context, activityModel.context.getString(
                R.string.ad_content_native_1
            )
        )
    }
}

// The model launches the loading as a coroutine block.
fun LoadNativeAdsCoroutine(model: MainActivityModel): suspend CoroutineScope.() -> Unit = { loadNativeAds(model) }

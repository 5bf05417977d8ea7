/*
 * Loads a native ad into adState, but only when the subscription map marks SeeADS as true;
 * otherwise adState keeps whatever value it already had.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.soldezo.R
import com.soldezo.ad.NativeAdResult
import com.soldezo.ad.loadNativeAd
import com.soldezo.views.subscriptionScreen.SubscriptionFeature

suspend fun LoadPreambleAd(
    context: Context,
    subscriptionState: State<Map<SubscriptionFeature, Boolean>>,

    adState: MutableState<NativeAdResult?>
) {
    // A missing SeeADS key counts as false, because null does not equal true.
    val hasAdsAccess = subscriptionState.value[SubscriptionFeature.SeeADS] == true

    // The native ad is only loaded when the subscription state says ads are shown
    if (hasAdsAccess) {
        val adId = context.getString(R.string.ad_content_native_1)
        adState.value = loadNativeAd(context, adId)
    }
}

/*
 * Suspends until the Mobile Ads AdLoader reports back, then wraps either the loaded native ad or
 * the load error in a NativeAdResult.
 */
package com.soldezo.ad

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads one native ad for the ad unit and returns it, or the load error.
 */
suspend fun loadNativeAd(context: Context, adUnitId: String): NativeAdResult =
    suspendCancellableCoroutine { continuation ->
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> continuation.resume(NativeAdResult(nativeAd = nativeAd)) }
            .withAdListener(object : AdListener() {
                // A failure resumes the coroutine through this ad listener. A success resumes it
                // in forNativeAd above.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    continuation.resume(NativeAdResult(error = error))
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

/*
 * Pairs an optional loaded native ad with an optional load error; both default to null.
 */
package com.soldezo.ad

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdResult(
    val nativeAd: NativeAd? = null,
    val error: LoadAdError? = null
)

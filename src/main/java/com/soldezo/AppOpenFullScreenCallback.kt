package com.soldezo

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(val adManager: AppOpenAdPresenter,
                                val listener: AppOpenManager.OnShowAdCompleteListener,
                                val manager: AppOpenManager,
                                val activity: Activity) : FullScreenContentCallback() {
    /**
     * Clears the ad before reloading so the same instance is never shown twice and loadAd's
     * freshness check does not skip the reload.
     */
    override fun onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        Log.d(AppOpenManager.LOG_TAG, "onAdDismissedFullScreenContent.")
        listener.onShowAdComplete()
        // A replacement is requested only while consent still allows ad requests.
        if (adManager.consentManager.canRequestAds){
            manager.loadAd(activity)

        }

    }

    /**
     * A failed show is handled like a dismissal: the ad is dropped and the listener still runs, so
     * the caller is never left waiting.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Set the ad reference to null so you don't show the ad a second time.
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        Log.d(AppOpenManager.LOG_TAG, "onAdFailedToShowFullScreenContent: "+adError.message)
        listener.onShowAdComplete()
        if (adManager.consentManager.canRequestAds){
            manager.loadAd(activity)

        }

    }

    override fun onAdShowedFullScreenContent() {
        Log.d(AppOpenManager.LOG_TAG, "onAdShowedFullScreenContent.")
    }
}

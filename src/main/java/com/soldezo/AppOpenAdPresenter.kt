/*
 * Shows an app open ad for AppOpenManager when a fresh one is loaded, and keeps the loaded ad, its
 * load time and the loading and showing flags it reads. When no fresh ad exists, the caller is
 * told at once to continue, and a new load is asked of the manager only if consent allows ad
 * requests. Otherwise a full-screen callback is attached to the ad and the ad is marked as showing
 * before it is shown.
 */
package com.soldezo

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd
import com.soldezo.ad.GoogleMobileAdsConsentManager
import java.util.Date

class AppOpenAdPresenter(private val appOpenManager: AppOpenManager) {
    var appOpenAd: AppOpenAd? = null
    var isLoading = false
    var isShowingAd = false
    var loadTime: Long = 0

    val consentManager = GoogleMobileAdsConsentManager.getInstance(
        appOpenManager.context
    )

    /**
     * Whether an ad is loaded and was loaded less than four hours ago.
     */
    private fun isAdAvailable(): Boolean {
        // The difference is in milliseconds from Date().time, so a loadTime left at 0 makes even a
        // non-null ad count as stale.
        return appOpenAd != null && Date().time - loadTime < 14400000L
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: AppOpenManager.OnShowAdCompleteListener) {
        if (isShowingAd) {
            Log.d(AppOpenManager.LOG_TAG, "The app open ad is already showing.")
            return
        }

        if (!isAdAvailable()) {
            Log.d(AppOpenManager.LOG_TAG, "The app open ad is not ready yet.")
            // The listener runs before any load starts, so the caller goes on without waiting for
            // an ad.
            onShowAdCompleteListener.onShowAdComplete()
            if (consentManager.canRequestAds) {
                appOpenManager.loadAd(activity)
            }
            return
        }

        Log.d(AppOpenManager.LOG_TAG, "Will show ad.")
        appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(
            this,
            onShowAdCompleteListener,
            appOpenManager,
            activity
        )

        // Set before show, so a repeat call while the ad is up returns early at the isShowingAd
        // check.
        isShowingAd = true
        appOpenAd?.show(activity)
    }
}

/*
 * Loads and shows app open ads for users allowed to see them. init must run first: it stores the
 * activity, registers this object as a process lifecycle observer and as that activity's
 * callbacks, and creates the AppOpenAdPresenter. The presenter's fields hold the loaded ad, its
 * load time and the loading and showing flags. loadAd fills the ad from a network callback, and
 * onStart hands the last started activity to the presenter when the app comes to the foreground.
 */
package com.soldezo

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.soldezo.views.subscriptionScreen.FeatureFlag
import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier
import java.util.Date

@StabilityInferred(parameters = 0)
class AppOpenManager : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private lateinit var appOpenAdManager: AppOpenAdPresenter
    lateinit var context: Activity
    private var currentActivity: Activity? = null


    @RequiresApi(Build.VERSION_CODES.Q)
    fun init(context: Activity) {
        this.context = context
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdPresenter(this)
        // Activity callbacks are registered on the activity itself, so they follow only this one.
        context.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Create the app open ad request.
     */
    fun loadAd(activity: Activity) {
        // Two gates, in this order: the ads feature flag must be on and the user tier must be
        // Free; then no load may be running, and any ad already held must be at least four hours
        // old.
        if (!FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS)
            || SubscriptionFeatureManager.getInstance().userTier.value !=
            UserTier.Free
        ) {
            return
        } else if (appOpenAdManager.isLoading || (appOpenAdManager.appOpenAd != null && Date().time - appOpenAdManager.loadTime
                < ONE_HOUR * 4
            )
        ) {
            return
        }
        val adUnitId = activity.getString(
            R.string.ad_app_open)


        // Set before the asynchronous load so that a second call during loading returns at the
        // check above; both callbacks clear it.
        appOpenAdManager.isLoading = true
        val request = AdRequest.Builder().build()

        // Load an ad.
        AppOpenAd.load(
            activity,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAdManager.appOpenAd = ad
                    appOpenAdManager.isLoading = false
                    // The timestamp that the four-hour check compares against.
                    appOpenAdManager.loadTime = Date().time
                    Log.d(LOG_TAG, "onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAdManager.isLoading = false
                    Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.message)
                }
            }
        )
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener,
    ) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    // ActivityLifecycleCallback methods.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    // The callbacks are registered on the activity given to init, so this is its end: the process
    // observer goes too, so it keeps neither this manager nor that activity.
    override fun onActivityDestroyed(activity: Activity) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Null until an activity starts after init; this also covers an onStart that addObserver
        // in init may deliver at once, before the presenter is assigned.
        val current = currentActivity ?: return

        // Double negation: shows only when the ads flag is on and the tier is Free, the same
        // condition as the first gate in loadAd.
        if (!(!FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS)
                    || SubscriptionFeatureManager.getInstance().userTier.value !=
                    UserTier.Free)
        ) {
            showAdIfAvailable(
                current,
                object : OnShowAdCompleteListener {
                    override fun onShowAdComplete() {

                    }
                }
            )

        }
    }

    companion object {
        const val LOG_TAG = "AppOpenManager"
        /**
         * Milliseconds, the same unit as Date().time.
         */
        private const val ONE_HOUR: Long = 3600000
    }
}

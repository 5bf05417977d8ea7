/*
 * Sets up process-wide services when the app starts. Firebase is initialized first, then feature
 * flags; after that the Mobile Ads request configuration marks the listed test device, and
 * Crashlytics collection is switched on.
 */
package com.soldezo

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldezo.views.subscriptionScreen.FeatureFlagManager

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Runs before the Crashlytics lookup below, which needs a default FirebaseApp.
        FirebaseApp.initializeApp(this)

        FeatureFlagManager.initialize()

        // Applies a request configuration with the test device ID, so that device gets test ads.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
            .setTestDeviceIds(listOf(TEST_DEVICE_HASHED_ID)).build())
        //Prepare Crashlytics
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Turns collection on from code at every start, not only from manifest settings.
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    companion object {
        val TEST_DEVICE_HASHED_ID = "444C173C061CAACA92C4515B040BE7C3"
    }
}

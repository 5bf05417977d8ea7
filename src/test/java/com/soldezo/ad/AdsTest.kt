/*
 * Runs MainActivity for a Free user and checks where ads appear: two on home, one in Chapters, one
 * in the reader and one in the Preamble. Each ad carries a Remove ads action that opens the
 * premium sheet with a 1.00 USD product, while the tier stays Free. Further tests cover the
 * app-open ad shown on returning to the foreground, the process-lifecycle observer count across a
 * recreate, and a false can_see_ads that stops ads from loading. beforeStart runs ahead of the
 * compose rule, so it can prepare Remote Config or ProcessLifecycleOwner before the activity
 * exists, and reset restores Firebase, the Remote Config defaults, billing and the tier after each
 * test.
 */
package com.soldezo.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ads of the Free tier through the running app, with the ad, consent and billing stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AdsTest {
    /**
     * Before the activity starts: the CAN_SEE_ADS-off test puts its value into the Remote Config replacement;
     * the app-open test starts ProcessLifecycleOwner as the manifest's androidx.startup provider does at process
     * start (Robolectric starts no provider; starting the whole provider here would leave WorkManager bound to
     * this test's application for the tests after it), so it follows the app's activities.
     */
    @get:Rule(order = 0)
    val beforeStart = object : TestWatcher() {
        // The setup is chosen by test-name prefix, so renaming those tests turns it off.
        override fun starting(description: Description) {
            if (description.methodName.startsWith("withCanSeeAdsOff"))
                // The default is set to false before the activity starts, so the app finds the
                // flag off from its first read.
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("can_see_ads" to false))
            if (description.methodName.startsWith("returningToTheForeground"))
                // ProcessLifecycleOwner's initialiser is internal, so it is reached by reflection
                // under this name and called with the application context.
                ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
                    .invoke(null, ApplicationProvider.getApplicationContext())
        }
    }

    /**
     * Order 1 makes the activity start only after beforeStart has run.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() {
        FirebaseApp.clearInstancesForTest()
        // Emptying the defaults keeps a false can_see_ads from reaching later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        BillingClient.resetForTest()
        // The tier lives in a shared singleton, so it is put back to Free for the next test.
        SubscriptionFeatureManager.getInstance().updateUserTier(UserTier.Free)
    }

    /**
     * Counts the nodes whose whole text is Ad, the marker shown on each ad.
     */
    private fun adMarks() = rule.onAllNodesWithText("Ad").fetchSemanticsNodes().size

    /**
     * Collects TextView texts from the Android view tree, where the ad's own text is read rather
     * than from Compose semantics.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun model() = ViewModelProvider(rule.activity)[MainActivityModel::class.java]

    @Test
    fun aFreeStartShowsTheStandInAdInBothHomeSlots() {
        // Both home ad slots must show their Ad marker within 10 seconds.
        rule.waitUntil(10_000) { adMarks() == 2 }
        // The ad's text must also be found twice among the views.
        assertEquals(2, texts(rule.activity.window.decorView).count { it == "Stand-in ad" })
    }

    /** Opens Chapters once the ads are in; the ad slot follows the third section. */
    private fun openChapters() {
        // Waits for the model's content ad, so the Sections list has an ad to place.
        rule.waitUntil(10_000) { model().contentAd.value != null }
        rule.onNodeWithText("Chapters").performClick()
        // Remove ads appearing shows that the ad slot has been composed.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Remove ads").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun assertRemoveAdsOpensThePremiumSheet() {
        rule.onAllNodesWithText("Remove ads").onFirst().performClick()
        // The price appears once billing has listed its products.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1.00 USD").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("premium").assertExists()
        // Opening the sheet must not change the tier.
        assertEquals(UserTier.Free, SubscriptionFeatureManager.getInstance().getCurrentUserTier())
    }

    @Test
    fun theSectionsAdOpensThePremiumSheetListingTheProducts() {
        openChapters()
        // Only one ad remains, because the home slots are no longer on screen.
        assertEquals(1, adMarks())
        assertTrue("Stand-in ad" in texts(rule.activity.window.decorView))
        assertRemoveAdsOpensThePremiumSheet()
    }

    @Test
    fun theContentAdOpensThePremiumSheet() {
        openChapters()
        rule.onNodeWithText("CHAPTER ONE").performClick()
        rule.onNodeWithText("Article 2").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Supreme Court", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue("Stand-in ad" in texts(rule.activity.window.decorView))
        assertRemoveAdsOpensThePremiumSheet()
    }

    @Test
    fun thePreambleLoadsItsOwnAdWhichOpensThePremiumSheet() {
        rule.onNodeWithText("Preamble").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Remove ads").fetchSemanticsNodes().isNotEmpty() }
        assertTrue("Stand-in ad" in texts(rule.activity.window.decorView))
        assertRemoveAdsOpensThePremiumSheet()
    }

    @Test
    fun returningToTheForegroundShowsTheAppOpenAdOnce() {
        // The home ads are awaited first, so start-up ad work is done before the app leaves the
        // foreground.
        rule.waitUntil(10_000) { adMarks() == 2 }
        fun backgroundAndBack() {
            // Moving to CREATED and then RESUMED sends the app to the background and back; idling
            // the looper for a second lets the process lifecycle's delayed stop event be
            // dispatched.
            rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
            rule.waitForIdle()
        }
        // Counts the log lines that record a full-screen ad being shown.
        fun shown() = ShadowLog.getLogsForTag("AppOpenManager").count { it.msg == "onAdShowedFullScreenContent." }
        // The first return finds no ad yet and loads one; the next return shows it.
        backgroundAndBack()
        assertEquals(0, shown())
        backgroundAndBack()
        assertEquals(1, shown())
    }

    @Test
    fun aRecreatedActivityLeavesNoExtraAppOpenManagerObservingTheProcess() {
        // billing is set up just before consent and the app-open manager
        fun settle() = repeat(4) { Thread.sleep(200); rule.waitForIdle() }
        // Billing listing its products marks the point from which settle gives consent and
        // app-open setup time to run before the count is taken.
        rule.waitUntil(10_000) { model().availableProducts.value.isNotEmpty() }
        settle()
        // Cast to LifecycleRegistry so that observerCount can be read.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = process.observerCount
        rule.activityRule.scenario.recreate()
        settle()
        // An equal count means the recreated activity's setup added no observer without the old
        // one's being removed.
        assertEquals(observers, process.observerCount)
    }

    @Test
    fun withCanSeeAdsOffNoAdIsLoaded() {
        // Billing finishing shows that start-up has run, and the extra waits leave time for any ad
        // load to begin.
        rule.waitUntil(10_000) { model().availableProducts.value.isNotEmpty() }
        repeat(3) { Thread.sleep(200); rule.waitForIdle() }
        // With the flag off the home ad stays null and no Ad marker is shown.
        assertNull(model().homeAd.value)
        assertEquals(0, adMarks())
    }
}

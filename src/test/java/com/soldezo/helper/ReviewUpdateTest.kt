/*
 * Runs InAppReviewManager and InAppUpdateManager under Robolectric against Play libraries that
 * find no store. Each attempt therefore ends in a failure, which the tests observe through
 * ShadowLog entries, SharedPreferences and the latest toast. idleUntil alternates main-looper
 * idling with wall-clock sleeps. Robolectric's paused looper only runs what has been posted to it,
 * so results produced elsewhere need real time before they arrive.
 */
package com.soldezo.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** In-app review and update against the real Play libraries, which find no Play Store here. */
@RunWith(RobolectricTestRunner::class)
class ReviewUpdateTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val looper = shadowOf(Looper.getMainLooper())

    @Before @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * timeoutMs bounds wall-clock time, not looper time. The final idle runs whatever was posted
     * after done turned true or the deadline passed. With done = { false } it simply waits the
     * full timeout, which shows that nothing more happens.
     */
    private fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) { looper.idle(); Thread.sleep(25) }
        looper.idle()
    }

    /**
     * Counts review attempts as the log lines each failed launch writes under this tag.
     */
    private fun reviewRequests() =
        ShadowLog.getLogsForTag("InAppReviewManager").count { it.msg.startsWith("Failed to launch review flow") }

    @Test
    fun reviewIsRequestedOnSecondLaunchAndNotAgainAfterItFinished() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = app.getSharedPreferences("in_app_review_prefs", Context.MODE_PRIVATE)
        val launch = { InAppReviewManager(activity).showReviewOnSecondAndEveryFifthLaunch(activity) }
        launch()
        // The first launch never requests a review, even after 4 s of looper time.
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(0, reviewRequests())
        launch()
        // After the second launch nothing happens at 2.9 s, but by 3.1 s one request has been
        // made. So the request fires between those two points.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals(0, reviewRequests())
        looper.idleFor(Duration.ofMillis(200))
        // The flow counts as finished once review_completed is stored, even though the launch
        // itself failed.
        idleUntil { prefs.getBoolean("review_completed", false) }
        assertEquals(1, reviewRequests())
        repeat(5) { launch() } // launches 3 to 7
        looper.idleFor(Duration.ofSeconds(4))
        idleUntil(500) { false }
        assertEquals(1, reviewRequests())
        // launch_count stays at 2, so launches after completion are no longer counted.
        assertEquals(2, prefs.getInt("launch_count", 0))
    }

    @Test
    fun updateCheckThatFailsWithoutPlayStoreIsLoggedAndNeverClaimsTheLatestVersion() {
        val scope = MainScope()
        InAppUpdateManager.checkAppUpdate(app, scope, false)
        // Waits for the first AppUpdate log entry; no toast may have appeared.
        idleUntil { ShadowLog.getLogsForTag("AppUpdate").isNotEmpty() }
        assertNull(ShadowToast.getTextOfLatestToast())
        InAppUpdateManager.checkAppUpdate(app, scope, true)
        // With the third argument true, the test waits for a second entry, then 500 ms more so a
        // late toast would still be caught.
        idleUntil { ShadowLog.getLogsForTag("AppUpdate").size == 2 }
        idleUntil(500) { false }
        // The message's text before the first colon must be "Update check failed".
        assertEquals("Update check failed", ShadowLog.getLogsForTag("AppUpdate")[1].msg.substringBefore(':'))
        assertNull(ShadowToast.getTextOfLatestToast())
        // Cancels the scope so no coroutine outlives the test.
        scope.cancel()
    }
}

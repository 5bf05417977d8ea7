/*
 * Feeds RemoteMessage bundles to the messaging service's onMessageReceived under Robolectric and
 * reads back what the NotificationManager shadow recorded. Each receive call builds a fresh
 * service, but the shadow's list keeps every notification posted so far in the test. So in the
 * second test the zero-count check has to run before anything is posted. clearFirebase runs both
 * before and after each test, so no FirebaseApp instance carries over between tests.
 */
package com.soldezo.helper

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.soldezo.AppResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @Before @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * Returns every notification posted in this test so far, not only the ones from this message.
     */
    private fun receive(vararg extras: Pair<String, String>): List<Notification> {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(*extras)))
        return shadowOf(manager).allNotifications
    }

    /**
     * Reads an extras entry as a String, or null when the key is absent.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    @Test
    fun notificationMessageIsShownOnDefaultChannelAndOpensMainActivity() {
        // With "gcm.notification.e" set to "1", RemoteMessage treats the bundle as a notification
        // message and reads its title and body from the gcm.n keys. The test expects them on a
        // notification in "default_channel", and that channel must also have been created.
        val shown = receive("gcm.notification.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "World").single()
        assertNotNull(manager.getNotificationChannel("default_channel"))
        assertEquals("default_channel", shown.channelId)
        assertEquals("Hello", shown.text(Notification.EXTRA_TITLE))
        assertEquals("World", shown.text(Notification.EXTRA_TEXT))
        // contentIntent is a PendingIntent, and the shadow's savedIntent is the Intent it wraps.
        assertEquals("com.soldezo.MainActivity", shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun dataOnlyMessageShowsNothingAndMissingTitleIsAppName() {
        // Without the notification flag, only plain data keys arrive, and nothing may be posted.
        assertEquals(0, receive("title" to "T", "body" to "B").size)
        val shown = receive("gcm.notification.e" to "1", "gcm.n.body" to "World").single()
        // There is no gcm.n.title here, so the expected title falls back to the app_name string.
        assertEquals(app.getString(AppResources.string.app_name), shown.text(Notification.EXTRA_TITLE))
    }
}

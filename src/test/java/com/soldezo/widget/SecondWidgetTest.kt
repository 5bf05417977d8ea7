/*
 * Drives SecondWidgetReceiver through the AppWidgetManager shadow. It binds a widget id, sends an
 * update broadcast and reads the TextViews rendered from the widget's latest RemoteViews. The
 * shown text must match exactly one item of constitution_en. Its tap intent must carry that item's
 * ids and open it in MainActivity, and pressing the reload control must eventually show a
 * different item.
 */
package com.soldezo.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.soldezo.MainActivity
import com.soldezo.data.getFile
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecondWidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val manager = AppWidgetManager.getInstance(context)
    /**
     * The same id is bound, broadcast and read back.
     */
    private val id = 7

    /**
     * Flattens the view tree depth-first, root first, so first { } finds the outermost match.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown() = views(shadowOf(manager).getViewFor(id)).filterIsInstance<TextView>().map { it.text.toString() }

    /** Runs the main looper (WorkManager's Glance session) until [done] or [steps] rounds of 0.4 s have passed. */
    private fun idleUntil(steps: Int = 100, done: () -> Boolean) {
        for (i in 0 until steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return
            Thread.sleep(200)
        }
    }

    @Test
    fun updateShowsAnItemWhoseIdsTheTapCarriesAndReloadPicksAnother() {
        // Android names the default process after the package and starts the manifest's InitializationProvider
        // (WorkManager, which runs Glance's sessions); Robolectric does neither
        context.applicationInfo.processName = context.packageName
        // The authority is the androidx.startup form: the application id followed by
        // ".androidx-startup".
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.soldezo.androidx-startup")
        val receiver = ComponentName(context, SecondWidgetReceiver::class.java)
        // Setting provider links the bound id to this receiver.
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver })
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        // Waits for the first rendering of the widget's RemoteViews.
        idleUntil { shadowOf(manager).getViewFor(id) != null }

        val book = getFile(context, "constitution_en")
            .flatMap { s -> s.part.flatMap { p -> p.content.map { Triple(s, p, it) } } }
        // Finds the item whose full text equals some shown TextView's text. It gives null when
        // none matches or when several items share that text.
        fun shownItem() = book.singleOrNull { shown().contains(it.third.content) }
        assertTrue(shown().contains("Daily Gems"))
        val first = shownItem()
        // On failure the message lists the shown texts.
        assertNotNull(shown().toString(), first)

        // The first clickable view in depth-first order is the item tap target.
        views(shadowOf(manager).getViewFor(id)).first { it.hasOnClickListeners() }.performClick()
        val tap = shadowOf(context).nextStartedActivity
        assertEquals("com.soldezo.MainActivity", tap.component?.className)
        // All ids arrive as strings, and the section title is under "sectionTileKey".
        assertEquals(
            listOf(first!!.first.id, first.second.id, first.third.id).map { it.toString() } + first.first.title,
            listOf("sectionId", "partId", "contentId", "sectionTileKey").map { tap.getStringExtra(it) }
        )
        ActivityScenario.launch<MainActivity>(tap).use {
            // The intent must open the item directly: its first line is shown and the home
            // screen's "Chapters" is not.
            compose.onNodeWithText(first.third.content.lines().first(), substring = true).assertExists()
            compose.onNodeWithText("Chapters").assertDoesNotExist()
        }

        // a reload may pick the same item again: press until the item changes
        var item = first
        for (i in 0 until 10) {
            // The listener may sit on an ancestor of the "Call Button" view, so the walk goes up
            // to the nearest clickable parent.
            views(shadowOf(manager).getViewFor(id)).first { it.contentDescription == "Call Button" }
                .let { b -> generateSequence(b) { it.parent as? View }.first { it.hasOnClickListeners() } }
                .performClick()
            // Each press waits up to 15 rounds for the item to change, and there are at most 10
            // presses.
            idleUntil(15) { shownItem() != item }
            item = shownItem()
            if (item != first) break
        }
        assertTrue(item != null && item != first)
    }
}

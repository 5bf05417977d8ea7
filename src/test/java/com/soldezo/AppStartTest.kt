/*
 * Drives MainActivity under Robolectric on a tall 400x1400dp screen and checks what a start shows:
 * the home tiles and three tabs, switching between tabs, the item-of-the-day card and the
 * notification permission request. DeepLinkTest launches the activity itself through
 * ActivityScenario with string extras, so each of its tests builds its own Intent, and the empty
 * compose rule then reads the Compose tree of whatever activity is running. Both classes clear the
 * Firebase instances after each test so that no instance carries over into the next app start.
 */
package com.soldezo

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun startShowsHomeWithItsTilesAndTheThreeTabs() {
        listOf("Constitution", "Preamble", "Chapters", "Schedules", "Find any word in the books").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        listOf("Home", "Bookmark", "Notes").forEach { rule.onNodeWithContentDescription(it).assertExists() }
    }

    @Test
    fun theTabsShowTheirScreensAndHomeComesBack() {
        rule.onNodeWithContentDescription("Bookmark").performClick()
        rule.onNodeWithText("Start Saving Bookmarks").assertExists()
        rule.onNodeWithContentDescription("Notes").performClick()
        rule.onNodeWithText("No notes").assertExists()
        rule.onNodeWithContentDescription("Home").performClick()
        rule.onNodeWithText("Chapters").assertExists()
    }

    @Test
    fun theItemOfTheDayCardOpensThatItem() {
        // contentOfTheDay is destructured as a triple whose third element is the item; it must
        // already be set once the activity is up, or the !! fails the test.
        val (_, _, content) = ViewModelProvider(rule.activity)[MainActivityModel::class.java].contentOfTheDay.value!!
        rule.onNodeWithText(content.title).performClick()
        rule.onNodeWithText("Chapters").assertDoesNotExist()
        // Only the first line of the item's multi-line text is sought, as a substring, so the
        // check does not depend on how the rest of the text is laid out.
        rule.onNodeWithText(content.content.lines().first(), substring = true).assertExists()
    }

    @Test
    fun startAsksForTheNotificationPermission() {
        // Lets composition and pending main-thread work finish so that the permission request made
        // during start has been issued before the shadow is read.
        rule.waitForIdle()
        // lastRequestedPermission is null when no request was made; the safe calls then give null,
        // and the equality fails.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"),
            shadowOf(rule.activity).lastRequestedPermission?.requestedPermissions?.toList())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class DeepLinkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    /**
     * Builds an explicit MainActivity intent with each pair as a String extra; the returned
     * scenario must be closed, which each test does through use.
     */
    private fun launch(vararg extras: Pair<String, String>) = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .apply { extras.forEach { (k, v) -> putExtra(k, v) } })

    @Test
    fun aContentLinkOpensThatItemAlsoFromTheOtherBook() {
        // Section 101 names an item of the other book, so the oath text comes from that book's
        // data, and the missing Chapters tile shows that home was left.
        launch("sectionTileKey" to "content", "sectionId" to "101", "partId" to "1", "contentId" to "2").use {
            compose.onNodeWithText("I swear that I will serve faithfully", substring = true).assertExists()
            compose.onNodeWithText("Chapters").assertDoesNotExist()
        }
    }

    @Test
    fun aContentLinkWithoutTitleShowsNoNullTitle() {
        // Without sectionTileKey or a title extra the item still opens, and no text node may read
        // the string null in place of the absent title.
        launch("sectionId" to "1", "partId" to "1", "contentId" to "2").use {
            compose.onNodeWithText("Supreme Court", substring = true).assertExists()
            compose.onNodeWithText("null").assertDoesNotExist()
        }
    }

    @Test
    fun aMissingIdStaysOnHome() {
        // contentId is missing, so the link is not followed and the Chapters tile of home stays on
        // screen.
        launch("sectionTileKey" to "content", "sectionId" to "1", "partId" to "1").use {
            compose.onNodeWithText("Chapters").assertExists()
        }
    }
}

/*
 * Runs MainActivity and checks the Bookmark and Notes tabs and the Search screen against real
 * stored data. The tests write marks straight into DataStoreManager and switch to Home and back so
 * the tab is shown anew. They then open the item from the list and return, delete the mark from
 * the tab, and recreate the activity to prove the deletion was stored. waitFor polls the semantics
 * tree for up to 5 seconds between steps, and both the store and Firebase are cleared after each
 * test.
 */
package com.soldezo

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Bookmark and Notes tabs and Search, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ListsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DataStoreManager(context)

    @After
    fun clear() {
        runBlocking { context.dataStore.edit { it.clear() } }
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Waits until some node contains text, or, with present false, until none does; waitUntil
     * throws once 5000 ms have passed.
     */
    private fun waitFor(text: String, present: Boolean = true) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    /**
     * The opening words of Article 3's text, used to tell that the reader is showing that item.
     */
    private val article3 = "This Constitution may be changed"

    private fun tab(name: String) = rule.onNodeWithContentDescription(name).performClick()

    @Test
    fun searchFromHomeCoversBothBooksAndOpensTheItem() {
        rule.onNodeWithText("Find any word in the books").performClick()
        waitFor("Start typing to search...")
        // The search field is the one node with a set-text action; the term must match in both
        // books, under the FIRST SCHEDULE and CHAPTER TWO headings.
        rule.onNode(hasSetTextAction()).performTextReplacement("assembly")
        waitFor("FIRST SCHEDULE")
        rule.onNodeWithText("CHAPTER TWO").assertExists()
        rule.onNodeWithText("passed by two thirds", substring = true).performClick()
        waitFor(article3)
        // Once a result is opened the search field is gone, which shows that the reader has
        // replaced the search screen.
        rule.onNode(hasSetTextAction()).assertDoesNotExist()
    }

    // Article 3 is item 3 of part 2 of section 1 (CHAPTER ONE) of constitution_en.
    @Test
    fun bookmarkTabListsWithTitlesAndRemoves() {
        tab("Bookmark")
        waitFor("Start Saving Bookmarks")
        // Saved while the Bookmark tab is already showing, so the tab has to be left and shown
        // again before the entry is listed.
        runBlocking { store.saveBookmark(Bookmark(sectionId = 1, contentId = 3, partId = 2)) }
        tab("Home"); tab("Bookmark")
        waitFor("Article 3")
        // The entry shows its section title alongside the item title.
        rule.onNodeWithText("CHAPTER ONE").assertExists()
        rule.onNodeWithText("Article 3").performClick()
        waitFor(article3)
        tab("Bookmark")
        waitFor("Article 3")

        // The lowercase description matches only the entry's remove button, because content
        // descriptions are matched exactly and with case, so the Bookmark tab is not hit.
        rule.onNodeWithContentDescription("bookmark").performClick()
        waitFor("Article 3", present = false)
        rule.onNodeWithText("Start Saving Bookmarks").assertExists()
        assertTrue(runBlocking { store.getAllBookmarks() }.isEmpty())
        // Recreating the activity makes it read from the store again, so the entry must stay gone.
        rule.activityRule.scenario.recreate()
        waitFor("Start Saving Bookmarks")
        rule.onNodeWithText("Article 3").assertDoesNotExist()
    }

    @Test
    fun notesTabListsUnderItemTitleAndDeletes() {
        tab("Notes")
        waitFor("No notes")
        runBlocking { store.saveNote(Note(sectionId = 1, contentId = 3, partId = 2, note = "Ask about the vote")) }
        tab("Home"); tab("Notes")
        waitFor("Ask about the vote")
        rule.onNodeWithText("Article 3").performClick()
        waitFor(article3)
        tab("Notes")
        waitFor("Ask about the vote")

        // Delete Note is the entry's own delete button.
        rule.onNodeWithContentDescription("Delete Note").performClick()
        waitFor("Ask about the vote", present = false)
        rule.onNodeWithText("No notes").assertExists()
        assertTrue(runBlocking { store.getAllNotes() }.isEmpty())
        rule.activityRule.scenario.recreate()
        waitFor("No notes")
        rule.onNodeWithText("Ask about the vote").assertDoesNotExist()
    }
}

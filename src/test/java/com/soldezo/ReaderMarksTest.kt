package com.soldezo

import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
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
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bookmarks and notes made on the reader's items, as the tabs then show them, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ReaderMarksTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DataStoreManager(context)

    @After
    fun clear() {
        runBlocking { context.dataStore.edit { it.clear() } }
        FirebaseApp.clearInstancesForTest()
    }

    private fun waitFor(text: String, present: Boolean = true) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    // The header's two buttons on the row of the item's title: 0 bookmark, 1 note.
    private fun header(button: Int): SemanticsNodeInteraction {
        val clickable = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val row = rule.onAllNodesWithText("Article 3").fetchSemanticsNodes().map { title ->
            clickable.filter { it.boundsInRoot.center.y in title.boundsInRoot.top..title.boundsInRoot.bottom }
        }.first { it.size == 2 }.sortedBy { it.boundsInRoot.left }
        return rule.onNode(SemanticsMatcher("header button $button") { it.id == row[button].id })
    }

    private fun openArticle3() {
        rule.onNodeWithText("Chapters").performClick()
        rule.onNodeWithText("CHAPTER ONE").performClick()
        rule.onNodeWithText("Article 3").performClick()
        waitFor("This Constitution may be changed")
    }

    @Test
    fun aBookmarkTogglesOnTheItemAndShowsOnTheTab() {
        openArticle3()
        header(0).performClick()
        rule.onNodeWithContentDescription("Bookmark").performClick()
        waitFor("Article 3")
        rule.onNodeWithText("Article 3").performClick()
        waitFor("This Constitution may be changed")
        header(0).performClick()
        rule.waitUntil(5000) { runBlocking { store.getAllBookmarks() }.isEmpty() }
        rule.onNodeWithContentDescription("Bookmark").performClick()
        waitFor("Start Saving Bookmarks")
    }

    @Test
    fun aNoteIsWrittenReplacedAndKeptEmpty() {
        openArticle3()
        fun write(text: String) {
            header(1).performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement(text)
            rule.onNodeWithText("Save").performClick()
            rule.waitUntil(5000) { runBlocking { store.getAllNotes() }.map { it.note } == listOf(text) }
        }
        write("first")
        write("second")
        rule.onNodeWithContentDescription("Notes").performClick()
        waitFor("second")
        rule.onNodeWithText("first").assertDoesNotExist()
        rule.onNodeWithText("Article 3").performClick()
        waitFor("This Constitution may be changed")
        write("")
        assertEquals(listOf(3), runBlocking { store.getAllNotes() }.map { it.contentId })
    }
}

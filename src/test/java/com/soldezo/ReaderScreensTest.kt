/*
 * Composes the reader screens directly, without MainActivity, using the constitution_en book from
 * assets. It covers SectionScreen's expand-and-open callback, ContentScreen's term highlighting
 * and line indents, its bookmark and note buttons, the ad's remove-ads action, the settings sheet
 * with its sliders, fonts and Arabic switch, and PreambleScreen. The callbacks passed in record
 * what the screen asks for; for example, premiumOpened counts the requests for premium. Settings
 * and marks go through the app's DataStore, which is cleared before each test, so every screen
 * starts with default settings and no marks.
 */
package com.soldezo

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.soldezo.data.Bookmark
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.data.Repository.dataStore
import com.soldezo.data.getFile
import com.soldezo.views.contentScreen.ContentScreen
import com.soldezo.views.preambleScreen.PreambleScreen
import com.soldezo.views.sectionScreen.SectionScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderScreensTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Read from assets on first use and then kept for the rest of the test.
     */
    private val book by lazy { getFile(context, "constitution_en") }
    /**
     * Counts the calls of the premium callback handed to ContentScreen.
     */
    private var premiumOpened = 0

    @Before
    fun clearStore() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    /**
     * Shows item itemId of book[sectionIndex], where sectionIndex is a list position while s.id is
     * the section's own id; the premium callback increments premiumOpened and the other callbacks
     * do nothing.
     */
    private fun content(sectionIndex: Int, itemId: Int, term: String = "") = rule.setContent {
        val s = book[sectionIndex]
        ContentScreen(s.title, term, s, s.id, 0, itemId, {}, {}, { premiumOpened++ }, null)
    }

    /**
     * Returns the node's AnnotatedString that contains sub, so its span and paragraph styles can
     * be inspected, because a node can carry several texts.
     */
    private fun text(sub: String): AnnotatedString =
        rule.onNode(hasText(sub, substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].first { it.text.contains(sub) }

    /**
     * The first layout result's layoutInput style holds the font size, line height and letter
     * spacing that were actually applied.
     */
    private fun layout(sub: String): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        rule.onNode(hasText(sub, substring = true)).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        return results.first()
    }

    private fun until(condition: () -> Boolean) = rule.waitUntil(5000) { condition() }

    // The FAB is the one clickable node outside the list and the title bar: the last one in the tree.
    private fun openSettings() {
        rule.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        // Lets the sheet compose before its controls are looked for.
        rule.waitForIdle()
    }

    @Test
    fun sectionExpandsAndOpensItem() {
        var opened: List<Any>? = null
        // Records the four arguments of the open callback; items stay hidden until their section
        // is tapped.
        rule.setContent { SectionScreen("Chapters", book, { t, s, p, c -> opened = listOf(t, s, p, c) }, {}, {}, {}, null) }
        rule.onNodeWithText("Article 3").assertDoesNotExist()
        rule.onNodeWithText("CHAPTER ONE").performClick()
        rule.onNodeWithText("Article 3").performClick()
        assertEquals(listOf("CHAPTER ONE", 1, 1, 3), opened)
    }

    @Test
    fun contentHighlightsTermAndIndentsLines() {
        // A lower-case term searched against text in which Court is capitalised.
        content(0, 2, "court")
        val t = text("Supreme Court")
        // The first occurrence of Court, where the highlight is expected to start.
        val at = t.text.indexOf("Court")
        // the span sits on the match and the text keeps its own casing
        assertTrue(t.spanStyles.any { it.start == at && it.end == at + 5 && it.item.color == Color.Red })
        val lines = t.text.lines()
        assertTrue(lines.contains("(a) The Court shall hear the matter in public."))
        val aStart = t.text.indexOf("(a)")
        // A line starting with (a) gets a paragraph style with an indent, no paragraph style
        // starts at offset 0, and the text has no trailing newline.
        assertTrue(t.paragraphStyles.any { it.start == aStart && it.item.textIndent != null })
        assertFalse(t.paragraphStyles.any { it.start == 0 })
        assertFalse(t.text.endsWith("\n"))
    }

    @Test
    fun bookmarkSecondTapRemovesIt() {
        // one stored in an earlier session, then one added in this one
        val store = DataStoreManager(context)
        // Stored before the screen is composed, so the screen must read it and show the item as
        // bookmarked; the first tap therefore removes it.
        runBlocking { store.saveBookmark(Bookmark(sectionId = 1, contentId = 1, partId = 1)) }
        content(0, 1)
        // The clickable siblings of the Article 1 title are the header buttons: index 0 is the
        // bookmark and index 1 is the note.
        val bookmark = rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Article 1")))[0]
        bookmark.performClick()
        until { runBlocking { store.getAllBookmarks() }.isEmpty() }
        bookmark.performClick()
        until { runBlocking { store.getAllBookmarks() }.size == 1 }
        bookmark.performClick()
        until { runBlocking { store.getAllBookmarks() }.isEmpty() }
    }

    @Test
    fun noteSheetSavesTheNote() {
        content(0, 1)
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Article 1")))[1].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("my note")
        rule.onNodeWithText("Save").performClick()
        until { runBlocking { DataStoreManager(context).getAllNotes() }.map { it.note } == listOf("my note") }
        // The sheet closes after saving, so its Save button leaves the tree.
        rule.onNodeWithText("Save").assertDoesNotExist()
    }

    @Test
    fun freeUserSeesAdAndRemoveAdsOpensPremium() {
        content(0, 3)
        // The label is resolved from resources, so the lookup follows the string's current text;
        // the first match is clicked.
        rule.onAllNodesWithText(context.getString(R.string.remove_ads))[0].performClick()
        assertEquals(1, premiumOpened)
    }

    @Test
    fun settingsSheetSavesAndApplies() {
        content(0, 1)
        // With an empty store the font size is the default of 20.
        assertEquals(20f, layout("All power").layoutInput.style.fontSize.value)
        openSettings()
        // The three sliders are, in order, font size, line height and letter spacing.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[2].performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        // Waits for the last two changes to show; a line height above 50 needs both the larger
        // font and the factor of 2 (30 times 2 gives 60).
        until { layout("All power").layoutInput.style.let { it.lineHeight.value > 50f && it.letterSpacing.value > 0f } }
        val style = layout("All power").layoutInput.style
        // The font size must be within 1.5 of 30, and the line height must be the font size times
        // 2, within 3.
        assertEquals(30f, style.fontSize.value, 1.5f)
        assertEquals(style.fontSize.value * 2f, style.lineHeight.value, 3f)
        runBlocking {
            // The applied values must equal the stored ones exactly.
            assertEquals(style.fontSize.value, SettingsPreferenceHelper.getFontSize(context).first())
            assertEquals(style.letterSpacing.value, SettingsPreferenceHelper.getLetterSpacing(context).first())
        }
    }

    @Test
    fun freeFontSavedLockedFontOpensPremium() {
        content(0, 1)
        openSettings()
        // The second Aa sample is font index 1, which is free, so it is picked and saved.
        rule.onAllNodesWithText("Aa")[1].performClick()
        until { runBlocking { SettingsPreferenceHelper.getFontIndex(context).first() } == 1 }
        // The third sample, index 2, is locked: tapping it asks for premium, and the saved index
        // stays 1.
        rule.onAllNodesWithText("Aa")[2].performClick(); rule.waitForIdle()
        assertEquals(1, premiumOpened)
        assertEquals(1, runBlocking { SettingsPreferenceHelper.getFontIndex(context).first() })
    }

    @Test
    fun showArabicSwitch() {
        content(0, 1)
        // The Arabic text is shown by default.
        rule.onNodeWithText("السلطة كلها للشعب.", substring = true).assertExists()
        openSettings()
        // The Arabic switch is the only toggleable node on the sheet.
        rule.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        until { !runBlocking { SettingsPreferenceHelper.getShowArabic(context).first() } }
        // Lets the screen recompose after the stored value has changed.
        rule.waitForIdle()
        rule.onNodeWithText("السلطة كلها للشعب.", substring = true).assertDoesNotExist()
    }

    @Test
    fun preambleShowsTextAndSettings() {
        // Only the title is passed in, yet the preamble text appears, and all three callbacks are
        // no-ops.
        rule.setContent { PreambleScreen("Preamble", {}, {}, {}) }
        rule.onNodeWithText("We the people", substring = true).assertExists()
        openSettings()
        rule.onNodeWithText("Font Customization").assertExists()
    }
}

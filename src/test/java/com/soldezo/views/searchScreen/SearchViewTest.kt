/*
 * Composes SearchView over both bundled books and drives it through the only text field. The
 * search runs asynchronously, so the tests wait on visible text before asserting. Highlighting is
 * checked through red span styles in the nodes' Text semantics. The callbacks record into opened
 * and back, which the tests then inspect.
 */
package com.soldezo.views.searchScreen

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.soldezo.data.getFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SearchView as SearchDestination joins it: over both books, through SearchViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SearchViewTest {
    @get:Rule
    val rule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Holds section id, part id, item id and search term from the result callback, or null until a
     * result is tapped.
     */
    private var opened: List<Any>? = null
    private var back = false

    private fun show() = rule.setContent {
        val model = SearchViewModel().apply { setSections(getFile(context, "constitution_en") + getFile(context, "schedule_en")) }
        SearchView(model, { back = true }) { section, partId, contentId, term -> opened = listOf(section.id, partId, contentId, term) }
    }

    /**
     * The search field is the only node with a SetText action. Replacement swaps the whole text,
     * so each query starts from empty.
     */
    private fun query(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * Throws after 5 s if the condition never holds. Passing present = false waits for the text to
     * disappear instead.
     */
    private fun waitFor(text: String, present: Boolean = true) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    /**
     * Matches nodes where some red span covers exactly this word, ignoring case. A phrase such as
     * "two thirds" must therefore be one span.
     */
    private fun highlighted(word: String) = SemanticsMatcher("highlights $word") { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { text ->
            text.spanStyles.any { it.item.color == Color.Red && text.text.substring(it.start, it.end).equals(word, true) }
        }
    }

    @Test
    fun queryShowsBothBooksHighlightedAndOpensAResult() {
        show()
        waitFor("Start typing to search...")
        query("assembly")
        waitFor("FIRST SCHEDULE")
        rule.onNodeWithText("CHAPTER ONE").assertExists()
        // Exactly three nodes must highlight "assembly".
        assertEquals(3, rule.onAllNodes(highlighted("assembly")).fetchSemanticsNodes().size)

        query("two thirds")
        // "FIRST SCHEDULE" disappearing shows that the list now holds "two thirds" results, none
        // of them from the schedule.
        waitFor("FIRST SCHEDULE", present = false)
        rule.onNode(highlighted("two thirds")).performClick()
        // The tap reports section 1, part 2, item 3 and the term exactly as typed.
        assertEquals(listOf(1, 2, 3, "two thirds"), opened)
    }

    @Test
    fun titleOnlyMatchNoMatchAndEmptyQuery() {
        show()
        query("allegiance")
        waitFor("Every citizen shall respect")
        rule.onNodeWithText("CHAPTER THREE").assertExists()
        // Only one node contains "CHAPTER", so only chapter three's heading is listed for this
        // title-only match.
        assertEquals(1, rule.onAllNodesWithText("CHAPTER", substring = true).fetchSemanticsNodes().size)

        query("zebra")
        waitFor("No results found for \"zebra\"")
        query("")
        waitFor("Start typing to search...")
    }

    @Test
    fun backButtonGoesBack() {
        show()
        // onNode requires exactly one match, so the back control must be the screen's only node
        // with the Button role.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        assertTrue(back)
    }
}

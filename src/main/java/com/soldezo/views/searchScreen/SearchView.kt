/*
 * Renders search results as clickable cards. SearchView reads the query and the filtered sections
 * from the view model and hands each section to SectionContent. SectionContent adds a card for a
 * matching section title, one for each matching part title, and one for each matching content
 * item. Matching is a case-insensitive substring test throughout, so an empty query matches
 * everything. A content card shows a snippet that extractHighlightedText cuts around the first
 * match.
 */
package com.soldezo.views.searchScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.currentComposer
import app.ui.search.HighlightedContentLambda
import app.ui.search.PartContentIdCallback
import app.ui.search.PartIdCallback
import app.ui.search.SearchBodyLambda
import app.ui.search.SearchTitleContent
import app.ui.search.SectionButtonContent
import com.soldezo.R
import com.soldezo.data.Content
import com.soldezo.data.Sections

@Composable
fun HighlightedContentView(section: Sections, partId: Int, content: Content,
                           searchTerm: String, onClick: () -> Unit) {
    // Both strings are lowercased so the position is found case-insensitively; -1 means the term
    // occurs only in the title.
    val indexOfSearchTerm = content.content.lowercase().indexOf(searchTerm.lowercase())
    // Content items that match neither in their text nor in their title render nothing, so a
    // section only shows the parts that match; a title-only match shows the start of the text.
    if (indexOfSearchTerm >= 0 || content.title.contains(searchTerm, ignoreCase = true)) {
        // A match at 120 gives a snippet over characters 70 until 170, clamped to the text length;
        // a title-only match (-1) is coerced to 0 and gives the first 50 characters.
        val highlightedText = extractHighlightedText(content.content, indexOfSearchTerm.coerceAtLeast(0), 50)
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onClick
        ) {
            // Display the section with the snippet, the search term highlighted in both
            HighlightedContentLambda(section, searchTerm, highlightedText).invoke(this)
        }
    }
}

@Composable
fun HighlightedTextView(text: String, matchText: String) {
    // Only the first case-insensitive occurrence is marked; later occurrences in the same text
    // stay plain.
    val indexOfSearchTerm = text.indexOf(matchText, ignoreCase = true)
    if (indexOfSearchTerm >= 0) {
        val preSearchTermText = text.substring(0, indexOfSearchTerm)
        // The marked slice is taken from text, so it keeps the text's own casing rather than that
        // of matchText.
        val highlightedText = text.substring(
            indexOfSearchTerm,
            indexOfSearchTerm + matchText.length
        )
        val postSearchTermText = text.substring(indexOfSearchTerm + matchText.length)

        val annotatedString = buildAnnotatedString {
            append(preSearchTermText)
            withStyle(SpanStyle(color = Color.Red, fontWeight = FontWeight.Bold)) {
                append(highlightedText)
            }
            append(postSearchTermText)
        }
        Text(text = annotatedString)
    } else {
        // If search term not found, display the whole text
        Text(text = text)
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchView(
    viewModel: SearchViewModel,
    onBackPress: () -> Unit,
    onClick: (Sections, Int, Int, String) -> Unit,
) {
    // The State object itself goes to SearchBodyLambda, while searchTerm reads the same State
    // through delegation, so each access yields the current query.
    val searchTermState = viewModel.searchTerm.collectAsState()
    val searchTerm by searchTermState
    val filteredSections = viewModel.filteredSections.collectAsState()

    // The title bar with back is SearchTitleContent; the query field and the results are
    // SearchBodyLambda, each result drawn by SectionContent.
    Scaffold(
        topBar = { SearchTitleContent(onBackPress).invoke(currentComposer, 0) },
        content = { padding ->
            SearchBodyLambda(viewModel, filteredSections, searchTermState) { section ->
                SectionContent(section, searchTerm, onClick)
            }.invoke(padding)
        }
    )

}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SectionButton(
    section: Sections,
    onClick: () -> Unit,
    highlightedText: String,
    searchTerm: String
) {
    // The whole card is the click target; what it shows inside is left to SectionButtonContent.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = onClick
    ) {
        SectionButtonContent(section, highlightedText, searchTerm).invoke(this)
    }
}

@Composable
private fun SectionContent(
    section: Sections,
    searchTerm: String,
    onClick: (Sections, Int, Int, String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The section-title card calls onClick with 0 for both integers and the current query.
        highlightText(section.title, searchTerm)?.let { title ->
            SectionButton(
                section = section,
                onClick = { onClick(section, 0, 0, searchTerm) },
                highlightedText = title,
                searchTerm = searchTerm
            )
        }

        // Part titles and content items are tested independently, so one part can add a title card
        // and several content cards.
        section.part.forEach { part ->

            highlightText(part.title, searchTerm)?.let { partTitle ->
                SectionButton(
                    section,
                    PartIdCallback(onClick, section, part, searchTerm) as () -> Unit,
                    partTitle,
                    searchTerm
                )

            }

            // Every item is passed on, because HighlightedContentView does its own filtering and
            // emits nothing for items that do not match.
            part.content.forEach { content ->
                HighlightedContentView(
                    section, part.id, content, searchTerm,
                    PartContentIdCallback(onClick, section, part, content, searchTerm) as () -> Unit
                )

            }
        }
    }
}

/**
 * Cuts [text] to at most [contextLength] characters on each side of [matchStart].
 */
fun extractHighlightedText(text: String, matchStart: Int, contextLength: Int): String {
    val startIndex = (matchStart - contextLength).coerceAtLeast(0)
    // Clamping at text.length keeps a match near the end within bounds. This needs 0 <= matchStart
    // <= text.length, or substring throws.
    val endIndex = (matchStart + contextLength).coerceAtMost(text.length)
    // With text length 120, matchStart 30 and contextLength 50: startIndex is 0, before is 0 until
    // 30 and match is 30 until 80.
    val before = text.substring(startIndex, matchStart)
    val match = text.substring(
        matchStart,
        contextLength.coerceAtMost(text.length - matchStart) + matchStart
    )
    // The match slice above ends at min(matchStart + contextLength, text.length), the same value
    // as endIndex. So after is always empty.
    val after = text.substring(
        contextLength.coerceAtMost(text.length - matchStart) + matchStart,
        endIndex
    )
    // The pieces join back into text.substring(startIndex, endIndex), which in the example is the
    // first 80 characters.
    return before + match + after
}

/**
 * Returns text unchanged rather than marked, so null versus non-null is the only signal; callers
 * use ?.let to emit a card only on a case-insensitive match.
 */
fun highlightText(text: String, searchTerm: String): String? {
    return if (text.contains(searchTerm, ignoreCase = true)) text else null
}

/*
 * Renders the saved bookmarks as a scrolling list of cards, or a placeholder view when there are
 * none. BookmarkScreen turns the section data into two lookups (sections by id, content titles by
 * section, part and content id) and resolves each bookmark's section title and item title through
 * them. Each row is a BookmarkItem card that shows those titles and the formatted save date. A tap
 * on the card passes the bookmark and its resolved title to the caller, and the icon button passes
 * the bookmark to the removal callback. The screen holds no list state of its own: the caller
 * supplies the data and bookmarks and must update them after a removal.
 */
package com.soldezo.views.bookmarkScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.R
import com.soldezo.data.Bookmark
import com.soldezo.data.Sections
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.emptyNotesView.EmptyNotesView

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows one bookmark as a tappable card with its section title, item title and save date, plus an
 * icon button that reports the bookmark for removal.
 */
@Composable
fun BookmarkItem(sectionTitle: String, itemTitle: String, index: Int, bookmark: Bookmark, onRemoveBookmark: (Bookmark) -> Unit, onClick: () -> Unit) {
    // Keyed on dateAdded, so the formatter is created and run again only when the date changes,
    // not on every recomposition.
    val formattedDate = remember(bookmark.dateAdded) {
        // Produces a two-digit month and day and a four-digit year, with slashes between them,
        // using the device's default locale.
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        sdf.format(bookmark.dateAdded)
    }
    Card(onClick = onClick, modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp), content = {
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp), content =
            {
                Column(modifier = Modifier.weight(1f), content =
                    {
                        Text(text = sectionTitle, style = MaterialTheme.typography.titleLarge)
                        Text(text = itemTitle)
                        Text(text = "Saved on: $formattedDate")

                    })

                IconButton(
                    onClick = { onRemoveBookmark(bookmark) },
                    modifier = Modifier.padding(3.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.bookmark_filled),
                            contentDescription = "bookmark",
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(34.dp),
                        )
                    }

                )
            }

        )
    })
}

/**
 * The caller owns the bookmark list: this screen only reports removals and taps through the
 * callbacks.
 */
@Composable
fun BookmarkScreen(data: List<Sections>, bookmarks: List<Bookmark>, onRemoveBookmark: (Bookmark) -> Unit, onClick: (Bookmark, String) -> Unit) {
    // If two sections share an id, associateBy keeps the last one.
    val sectionsById : Map<Int, Sections> = data.associateBy { it.id }
    // Flattens every section, part and content into one map from a (sectionId, partId, contentId)
    // triple to the content title. For example, content 3 in part 2 of section 1 gets the key (1,
    // 2, 3). With toMap, a later duplicate triple overwrites an earlier one.
    val titles = data.flatMap { section -> section.part.flatMap { part -> part.content.map { content -> Triple(section.id, part.id, content.id) to content.title } } }.toMap()

    // The placeholder is drawn in addition to the list, not instead of it; with no bookmarks the
    // LazyColumn below has no items.
    if (bookmarks.isEmpty()) {
        EmptyNotesView(imagePainter = painterResource(R.drawable.notes_filled), title = "Start Saving Bookmarks", subTitle = "It looks like you haven\u2019t bookmarked anything yet. Tap the bookmark icon on any section to save it here for easy access later!")
    }
    // A bookmark whose ids match no section or content still gets a row, with empty strings as its
    // titles.
    LazyColumn(modifier = Modifier.fillMaxSize(), content =
        fun LazyListScope.() {
            // Each item is keyed by the bookmark's id: a key must be storable in a Bundle, which
            // the Bookmark itself is not.
            itemsIndexed(items = bookmarks, key = { _, bookmark -> bookmark.id }, itemContent = { index, bookmark ->
                val section = sectionsById[bookmark.sectionId]
                val key = Triple(bookmark.sectionId, bookmark.partId, bookmark.contentId)
                val itemTitle = titles[key] ?: ""
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.animateItem(),
                    exit = fadeOut().plus(slideOutHorizontally(targetOffsetX = { -300 })),
                    content =
                    {
                        BookmarkItem(section?.title ?: "", itemTitle, index, bookmark, onRemoveBookmark,
                            onClick = {
                                onClick(bookmark, itemTitle) // Trigger the callback
                            })

                    })

            })

        })
}

/**
 * Displays a preview of the bookmark screen.
 *
 * This composable function provides a simplified, read-only view of the `BookmarkScreen`,
 * intended for testing and development purposes within the Android Studio IDE. It builds
 * a sample list of bookmarks and shows the screen inside the application's theme.
 *
 * @see BookmarkScreen
 * @see AppTheme
 */
@Preview(showBackground = true)
@Composable
fun PreviewBookmarkListScreen() {
    // Sample data
    val sampleBookmarks = listOf(
        Bookmark(
            sectionId = 1,
            partId = 1,
            contentId = 1
        ),
        Bookmark(
            sectionId = 1,
            partId = 1,
            contentId = 1
        ),
        Bookmark(
            sectionId = 1,
            partId = 1,
            contentId = 1
        )
    )
    // The preview passes no section data, so every section and item title resolves to an empty
    // string.
    AppTheme {
        BookmarkScreen(data = emptyList(), bookmarks = sampleBookmarks, onRemoveBookmark = {}, onClick = { _, _ -> })
    }

}

package com.soldezo.views.bookmarkScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soldezo.data.Bookmark
import com.soldezo.data.Sections

/**
 * Wraps BookmarkItem so its open action carries the bookmark and the section title.
 */
@Composable
fun AnimatedVisibilityScope.BookmarkSectionContent(
    section: Sections?,
    itemTitle: String,
    index: Int,
    bookmark: Bookmark,
    onRemove: (Bookmark) -> Unit,
    onOpen: (Bookmark, String) -> Unit,
){
    // A null section yields an empty title both on screen and in the open callback.
    BookmarkItem(
        sectionTitle = section?.title.orEmpty(),
        itemTitle = itemTitle,
        index = index,
        bookmark = bookmark,
        onRemoveBookmark = onRemove,
        onClick = {
            onOpen(bookmark, section?.title.orEmpty())
        },
    )
}

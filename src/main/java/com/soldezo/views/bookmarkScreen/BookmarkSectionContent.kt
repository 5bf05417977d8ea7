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
    sections: Sections?,
    subtitle: String,
    index: Int,
    bookmark: Bookmark,
    onRemove: (Bookmark) -> Unit,
    onOpen: (Bookmark, String) -> Unit,
){
    // A null sections yields an empty title both on screen and in the open callback.
    BookmarkItem(
        sectionTitle = sections?.title.orEmpty(),
        chapterTitle = subtitle,
        index = index,
        bookmark = bookmark,
        onRemoveBookmark = onRemove,
        onClick = {
            onOpen(bookmark, sections?.title.orEmpty())
        },
    )
}

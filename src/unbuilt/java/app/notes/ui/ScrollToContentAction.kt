/*
 * Scrolls a lazy list to the item with a given id, counting positions across all section parts.
 */
package app.notes.ui

import androidx.compose.foundation.lazy.LazyListState
import com.soldezo.data.Sections

internal class ScrollToContentAction(
    private val contentId: Int?,
    private val sections: Sections,
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        val id = contentId ?: return
        val allItems = sections.part.flatMap { it.content }
        // With duplicate ids the first match wins; a null id or no match leaves the list
        // unscrolled.
        val index = allItems.indexOfFirst { it.id == id }
        if (index != -1) listState.scrollToItem(index)
    }
}

/*
 * Fills a lazy list with every content item of every section part, flattened in order, and hands
 * the rendering to a shared item content object.
 */
package app.notes.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Sections
import com.soldezo.views.contentScreen.ContentItemsContent
import com.soldezo.views.contentScreen.ContentItemsKeys
import kotlinx.coroutines.CoroutineScope

internal class ContentItemsBuilder(
    private val sections: Sections,
    private val selectedId: Int,
    private val columnCount: Int,
    private val nativeAd: NativeAdResult?,
    private val title: String,
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val dataStore: DataStoreManager,
    private val expandedState: MutableState<*>,
    private val darkThemeState: State<*>,
    private val fontState: State<*>,
    private val spacingState: State<*>,
    private val arabicState: State<*>,
    private val indexState: State<*>,
    private val visibleState: MutableState<*>,
) : (LazyListScope) -> Unit {

    /**
     * Rebuilds the flat list on each invoke; two parts holding 3 and 2 items give count 5, indices
     * 0 to 4 in part order.
     */
    override fun invoke(scope: LazyListScope) {
        val allItems = sections.part.flatMap { it.content }

        // A null key leaves items keyed by position; the builder's coroutine scope is passed with
        // a qualified this because the parameter named scope shadows it.
        scope.items(
            count = allItems.size,
            key = null,
            contentType = ContentItemsKeys(allItems),
            itemContent = ContentItemsContent(
                allItems, sections, selectedId, columnCount,
                nativeAd, title, onClick, this@ContentItemsBuilder.scope,
                dataStore, expandedState, darkThemeState, fontState,
                spacingState, arabicState, indexState, visibleState,
            )
        )
    }
}

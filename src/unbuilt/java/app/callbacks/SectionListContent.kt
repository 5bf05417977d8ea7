/*
 * Fills a LazyListScope with one item per section. Item keys are left null, so items are
 * identified by position. SectionItemKey supplies the content type, and SectionItemBody draws each
 * row from the sections, the callback, the ad and the click handler.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Sections
import com.soldezo.views.sectionScreen.SectionItemBody
import com.soldezo.views.sectionScreen.SectionItemKey

internal class SectionListContent(
    val sections: List<Sections>,
    val itemContent: (
        String,
        Int?,
        Int,
        Int
    ) -> Unit,
    val nativeAd: NativeAdResult,
    val onClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // The count is sections.size, so an empty list adds no items.
            items(
                count = sections.size,
                key = null,
                contentType = SectionItemKey(sections),
                itemContent = SectionItemBody(
                    sections,
                    sections,
                    itemContent,
                    nativeAd,
                    onClick
                )
            )
        }
    }
}

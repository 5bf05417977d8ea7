/*
 * Renders a section's parts, in list order, as a full-width, top-aligned column of PartItem rows.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soldezo.data.Sections
import com.soldezo.views.sectionScreen.PartItem

class SectionItemContent(
    val sections: Sections,
    val onPartClick: (Int?, Int) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty part list leaves the column empty.
            val parts = sections.part
            var index = 0
            while (index < parts.size) {
                val element = parts[index]
                // Each row's lambda captures its own part, so a click reports that part's id
                // together with the value PartItem passes.
                PartItem(
                    part = element,
                    navigateToContent = { onPartClick(element.id, it) }
                )
                index++
            }
        }
    }
}

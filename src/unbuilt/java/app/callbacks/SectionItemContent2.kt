/*
 * Builds one section card. A header shows the heading and title beside a chevron, and a body below
 * it animates in and out. The shared expanded state drives both the chevron's rotation and the
 * body's visibility, so one state change recomposes both. The body is SectionItemContent, built
 * from the same section and the part-click callback.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.soldezo.data.Sections

// Card content of a section item: header row with a chevron, followed by the expandable body.
internal class SectionItemContent2(
    val section: Sections,
    val expanded: MutableState<Boolean>,
    val onPartClick: (Int?, Int) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Inside apply, the ColumnScope overload of AnimatedVisibility is chosen, and by default
        // it fades and expands the body vertically.
        scope.apply {
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween together with the weighted text column lets the text take all the
                // remaining width. This keeps the chevron at the end even with long titles.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = section.heading.ifEmpty { section.heading },
                            color = Color.Gray
                        )
                        // The title falls back to the heading when it is empty. For example, a
                        // title of "" with the heading "Part A" shows "Part A" in the large style.
                        Text(
                            text = section.title.ifEmpty { section.heading },
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                    Spacer(modifier = Modifier)
                    // The icon turns 180 degrees while expanded, so the down arrow points up while
                    // the body is open and down while it is closed.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "Chevron",
                        modifier = Modifier
                            .rotate(if (expanded.value) 180f else 0f)
                            .padding(8.dp)
                    )
                }
            }
            // This call sits in the outer column, after the padded header column, so the body is
            // not inside the header's 18dp padding.
            AnimatedVisibility(
                visible = expanded.value,
                content = SectionItemContent(section, onPartClick)
            )
        }
    }
}

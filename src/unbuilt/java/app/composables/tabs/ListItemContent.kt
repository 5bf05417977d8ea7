/*
 * Draws one full-width lazy list row labelled with its index; for example, i = 3 shows "Item 3".
 */
package app.composables.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.Text

@Composable
fun LazyItemScope.ListItemContent(i: Int) {
  Text(
    text = "Item $i", modifier = GlanceModifier.fillMaxWidth()
  )
}

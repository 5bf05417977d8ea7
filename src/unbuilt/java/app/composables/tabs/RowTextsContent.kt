/*
 * Lays three text labels across a row so that they share its width.
 */
package app.composables.tabs

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.text.Text

@Composable
fun RowScope.RowTextsContent() {
  // One weight modifier is shared by all three texts, so each gets an equal third of the row.
  val modifier = GlanceModifier.defaultWeight()
  Text(text = "first", modifier = modifier)
  Text(text = "second", modifier = modifier)
  Text(text = "third", modifier = modifier)
}

/*
 * Shows a single drawable resource as a small, fixed-size image inside a Glance column; it takes
 * no parameters, so every call draws the same picture.
 */
package app.composables.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.soldezo.R

@Composable
fun ColumnScope.SecondWidgetImageContent() {
  Image(
    provider = ImageProvider(resId = R.drawable.coatofarm),
    contentDescription = "", modifier = GlanceModifier.size(26.dp).padding(2.dp)
  )
}

/*
 * Shows a "Where to?" prompt above a centered row of two buttons, Home and Work, and each button
 * launches MainActivity. Both clicks pass empty action parameters.
 */
package app.composables.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.soldezo.MainActivity

@Composable
fun ColumnScope.WhereToContent() {
  Text(text = "Where to?", modifier = GlanceModifier.padding(12.dp))
  // Horizontal centering places the two buttons together in the middle of the row.
  Row(horizontalAlignment = Alignment.CenterHorizontally) {
    Button(
      text = "Home",
      onClick = actionStartActivity<MainActivity>(actionParametersOf()),
    )
    // This click action is the same as the Home button's, so the started activity gets the same
    // input from either button.
    Button(
      text = "Work",
      onClick = actionStartActivity<MainActivity>(actionParametersOf()),
    )
  }
}

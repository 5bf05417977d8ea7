/*
 * Puts a padded title and a Refresh button into a Glance column. Tapping the button runs the
 * RefreshAction callback.
 */
package app.composables.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.soldezo.widget.RefreshAction

@Composable
fun ColumnScope.FirstWidgetContent() {
  Text("First Widget", modifier = GlanceModifier.padding(8.dp))
  // actionParametersOf() is called with no pairs, so the callback receives an empty parameter set
  // from this button.
  Button("Refresh", actionRunCallback<RefreshAction>(actionParametersOf()))
}

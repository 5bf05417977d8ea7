/*
 * Lays out the widget body as a full-width colored header row above a padded text column. Both
 * children receive the same state object, so the reload button and the narration text work on one
 * shared value.
 */
package app.composables.tabs

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.compose.ui.unit.dp
import com.soldezo.data.Content
import com.soldezo.views.homeScreen.HomeScreenListItem
import com.soldezo.ui.theme.primary_color

class WidgetContentLambda(
    val context: Context,
    val state: MutableState<out Triple<Any?, Any?, Content?>?>,
    val item: HomeScreenListItem?
) {
    @Composable
    fun invoke(scope: androidx.glance.layout.ColumnScope) {
        // Background is set before padding, so the primary_color fill also covers the 10dp padded
        // area.
        Row(
            modifier = GlanceModifier.fillMaxWidth().background(primary_color).padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // this is the Row's scope, which ReloadButtonContent needs for its weighted title.
            ReloadButtonContent(context, state, item).invoke(this)
        }
        Column(
            modifier = GlanceModifier.fillMaxWidth().padding(
                horizontal = 20.dp,
                vertical = 10.dp,
            )
        ) {
            // this is the Column's scope, passed through as NarrationTextContent.invoke requires.
            NarrationTextContent(state).invoke(this)
        }
    }
}

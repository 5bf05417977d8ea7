/*
 * Builds the widget's header row from three parts in order: an accent block, a fixed title, and a
 * circular reload button. The button's click runs a SectionActionLambda built from the context,
 * the shared state and the list item. That lambda is remembered across recompositions.
 */
package app.composables.tabs

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.components.CircleIconButton
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soldezo.AppResources
import com.soldezo.views.homeScreen.HomeScreenListItem
import app.callbacks.SectionActionLambda
import com.soldezo.ui.theme.primary_color

/**
 * The state is taken as MutableState<*> because this class only passes it on to
 * SectionActionLambda and never reads it.
 */
class ReloadButtonContent(
    val context: Context,
    val state: MutableState<*>,
    val item: HomeScreenListItem?
) {
    /**
     * The caller must supply a RowScope, because the title's weight modifier exists only inside a
     * Row.
     */
    @Composable
    fun invoke(scope: androidx.glance.layout.RowScope) {
        // Rounded accent block in front of the title
        Column(
            modifier = GlanceModifier.size(30.dp).cornerRadius(50.dp).background(primary_color)
        ) { SecondWidgetImageContent() }
        // defaultWeight makes the title take the width left after the block and the button, which
        // pushes the button to the row's end.
        Text(
            text = "Daily Gems",
            modifier = with(scope) { GlanceModifier.padding(horizontal = 10.dp).defaultWeight() },
            style = TextStyle(
                color = ColorProvider(Color.White),
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        )

        val image = ImageProvider(AppResources.drawable.ic_reload)
        val backgroundColor = ColorProvider(Color.White)
        val contentColor = ColorProvider(primary_color)
        // The remember is keyed on context and item only. The lambda keeps the state it first
        // captured until one of those two changes.
        val onClick = remember(context, item) {
            SectionActionLambda(
                context,
                state,
                item
            )
        }
        // The click wraps the remembered lambda, so each tap calls its invoke instead of building
        // a new object.
        CircleIconButton(
            imageProvider = image,
            contentDescription = "Call Button",
            onClick = { onClick.invoke() },
            backgroundColor = backgroundColor,
            contentColor = contentColor
        )

    }
}

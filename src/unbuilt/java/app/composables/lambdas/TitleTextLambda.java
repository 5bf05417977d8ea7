/*
 * Renders a captured title string as theme-tinted, centered text with ellipsis overflow, for use
 * in a TitleBar content slot. The text is redrawn on each run unless the composer skips the group.
 */
package app.composables.lambdas;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {


    // com.soldezo.composables.TitleBar.<anonymous> (TitleBar.kt:34)
    public final String title;

    public TitleTextLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object count) {
        Composer composer = (Composer) o;
        int changed = ((Number) count).intValue();
        // Low bits of 2 on a skipping composer skip the group and leave the previously drawn text
        // in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936428984, changed, -1, "com.soldezo.composables.TitleBar.<anonymous> (TitleBar.kt:34)");
            }


            // The tint comes from the current color scheme on each run, so switching themes
            // recolors the title.
            long titleColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
            int center = TextAlign.Companion.getCenter_e0LSkKk();

            String text = this.title;

            // Text too long for the available space ends in an ellipsis instead of being cut off.
            int overflow = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // TextAlign is an inline value class and Text takes it as nullable, so the raw int is
            // boxed here.
            TextAlign align = TextAlign.box_impl(center);

            TextKt.Text__4IGK_g(text, null, titleColor, 0, null, null, null, 0,
                    null, align, 0, overflow, false, 2, 0, null, null,
                    composer, 0, 3120, 120314);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

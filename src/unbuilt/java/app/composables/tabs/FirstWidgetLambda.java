/*
 * Renders one Glance layout as a Compose lambda: given a Composer and a changed-flags int, it
 * either skips its group or emits a Column in the theme's primary colour whose children come from
 * a lambda held by ComposableSingletons$FirstWidgetKt. One shared object is kept in instance.
 */
package app.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.PaddingKt;
import androidx.glance.layout.SizeModifiersKt;

import com.soldezo.widget.ComposableSingletons$FirstWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirstWidgetLambda implements Function2 {
    public static final FirstWidgetLambda instance = new FirstWidgetLambda();

    public FirstWidgetLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The layout is emitted unless the low two bits of the flags equal 2 and the composer
        // reports it may skip; in that case the else branch skips to the group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1092373272, intValue, -1, "com.soldezo.widget.ComposableSingletons$FirstWidgetKt.lambda-2.<anonymous> (FirstWidget.kt:22)");
            }
            // Modifiers chain in this order: primary-colour background, full width, 200 dp height,
            // then 16 dp padding; children are centred on both axes.
            ColumnKt.Column_K4GKKTE(PaddingKt.padding_3ABfNKs(SizeModifiersKt.height_3ABfNKs(SizeModifiersKt.fillMaxWidth(BackgroundKt.background(GlanceModifier.Companion_2, GlanceTheme.INSTANCE.getColors(composer, GlanceTheme.$stable).getPrimary())), Dp.constructor_impl(200)), Dp.constructor_impl(16)), Alignment.Companion.getCenterVertically_mnfRV0w(), Alignment.Companion.getCenterHorizontally_PGIyAqw(), ComposableSingletons$FirstWidgetKt.INSTANCE.getLambda_1$app_ghanaRelease(), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes a GlanceTheme for a GlanceTheming.ExampleAppWidget3 that reuses the colors of the
 * enclosing theme. Its body is an ExampleWidget3ContentLambda for the same widget, which draws the
 * widget's Content. The function skips the whole group when the mask's low two bits are 2 and the
 * composer is skipping.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceTheme;
import androidx.glance.GlanceThemeKt;
import androidx.glance.color.ColorProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExampleWidget3ThemeLambda implements Function2 {
    public final GlanceTheming.ExampleAppWidget3 $widget;

    public ExampleWidget3ThemeLambda(GlanceTheming.ExampleAppWidget3 exampleAppWidget3) {
        this.$widget = exampleAppWidget3;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1072724338, intValue, -1, "com.soldezo.widget.GlanceTheming.ExampleAppWidget3.provideGlance.<anonymous> (MyAppWidgetReceiver.kt:775)");
        }
        // The theme's colors come from GlanceTheme.getColors, so they are passed on unchanged. The
        // content lambda is stored through rememberComposableLambda under the same key that
        // ExampleWidget3ContentLambda uses for its trace event.
        GlanceThemeKt.GlanceTheme(GlanceTheme.INSTANCE.getColors(composer, GlanceTheme.$stable), (Function2) ComposableLambdaKt.rememberComposableLambda(-1481500695, true, new ExampleWidget3ContentLambda(this.$widget), composer, 54), composer, ColorProviders.$stable | 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

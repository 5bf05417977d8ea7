/*
 * Wraps a GlanceTheming.ExampleAppWidget3 as a function of a Composer and a change mask.
 * ExampleWidget3ThemeLambda creates it as the content it hands to GlanceTheme.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExampleWidget3ContentLambda implements Function2 {
    public final GlanceTheming.ExampleAppWidget3 $widget;

    public ExampleWidget3ContentLambda(GlanceTheming.ExampleAppWidget3 exampleAppWidget3) {
        this.$widget = exampleAppWidget3;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        // For a mask of 2 or 6, the low two bits are 2; if the composer is skipping, the group is
        // skipped and Content is not run.
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1481500695, intValue, -1, "com.soldezo.widget.GlanceTheming.ExampleAppWidget3.provideGlance.<anonymous>.<anonymous> (MyAppWidgetReceiver.kt:781)");
        }
        // Content gets flags 0 rather than the incoming mask.
        this.$widget.Content(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

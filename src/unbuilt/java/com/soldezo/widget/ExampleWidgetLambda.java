/*
 * Wraps a GlanceTheming.ExampleAppWidget as a function of a Composer and a change mask. It calls
 * the widget's Content unless the group can be skipped, with trace events around the call while
 * tracing is on.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExampleWidgetLambda implements Function2 {
    public final GlanceTheming.ExampleAppWidget $widget;

    public ExampleWidgetLambda(GlanceTheming.ExampleAppWidget exampleAppWidget) {
        this.$widget = exampleAppWidget;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        // With a mask of 6, 6 & 3 is 2, so a skipping composer jumps to the group end and Content
        // is never reached.
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1265390778, intValue, -1, "com.soldezo.widget.GlanceTheming.ExampleAppWidget.provideGlance.<anonymous>.<anonymous> (MyAppWidgetReceiver.kt:740)");
        }
        // Flags 0 are passed rather than the incoming mask.
        this.$widget.Content(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

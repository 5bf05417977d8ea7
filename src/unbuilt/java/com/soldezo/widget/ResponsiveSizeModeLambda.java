/*
 * Wraps a SizeModeSnippets2.MyAppWidget as a function of a Composer and a change mask. It calls
 * the widget's Content unless the group can be skipped, with trace events around the call while
 * tracing is on.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.appwidget.SizeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResponsiveSizeModeLambda implements Function2 {
    public final SizeModeSnippets2.MyAppWidget $widget;

    public ResponsiveSizeModeLambda(SizeModeSnippets2.MyAppWidget myAppWidget) {
        this.$widget = myAppWidget;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        // A mask of 2 gives 2 & 3 = 2; if the composer is skipping, Content is bypassed.
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1423868853, intValue, -1, "com.soldezo.widget.SizeModeSnippets2.MyAppWidget.provideGlance.<anonymous> (MyAppWidgetReceiver.kt:548)");
        }
        // The flags passed to Content are SizeMode.Responsive's $stable value, not the incoming
        // mask.
        this.$widget.Content(composer, SizeMode.Responsive.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

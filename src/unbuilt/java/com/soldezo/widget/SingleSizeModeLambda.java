/*
 * Wraps a SizeModeSnippets.MyAppWidget as a function of a Composer and a change mask. It calls the
 * widget's Content unless the group can be skipped, with trace events around the call while
 * tracing is on.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.appwidget.SizeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleSizeModeLambda implements Function2 {
    public final SizeModeSnippets.MyAppWidget $widget;

    public SingleSizeModeLambda(SizeModeSnippets.MyAppWidget myAppWidget) {
        this.$widget = myAppWidget;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        // A mask of 6 gives 6 & 3 = 2; if the composer is skipping, Content is bypassed.
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-252690187, intValue, -1, "com.soldezo.widget.SizeModeSnippets.MyAppWidget.provideGlance.<anonymous> (MyAppWidgetReceiver.kt:511)");
        }
        // The flags passed to Content are SizeMode.Single's $stable value, not the incoming mask.
        this.$widget.Content(composer, SizeMode.Single.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

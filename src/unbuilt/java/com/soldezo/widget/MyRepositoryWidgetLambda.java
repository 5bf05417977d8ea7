/*
 * Draws a CompoundButton.MyAppWidget's Content with a callback built from a composition-scoped
 * coroutine scope and a MyRepository. Remembered slots are read in a fixed order: first the scope
 * holder, then, inside a replace group, the callback. Reordering these reads would make each one
 * read the other's stored value.
 */
package com.soldezo.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import app.callbacks.MainActivityCallback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MyRepositoryWidgetLambda implements Function2 {
    public final MyRepository $repository;
    public final CompoundButton.MyAppWidget $widget;

    public MyRepositoryWidgetLambda(MyRepository myRepository, CompoundButton.MyAppWidget myAppWidget) {
        this.$repository = myRepository;
        this.$widget = myAppWidget;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        // Nothing changed: let the composer skip this group
        if ((intValue & 3) == 2) {
            Composer composer = (Composer) composerArg;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(892010802, intValue, -1, "com.soldezo.widget.CompoundButton.MyAppWidget.provideGlance.<anonymous> (MyAppWidgetReceiver.kt:665)");
        }
        // On the first composition this slot holds the Composer's empty marker. A
        // canceller-wrapped composition coroutine scope is created and stored then, and later
        // recompositions reuse it.
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(rememberedValue);
        }
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        // The replace group brackets the callback's slot, so it keeps its position relative to the
        // scope slot.
        composer.startReplaceGroup(42827475);
        MyRepository myRepository = this.$repository;
        // A plain | is used so that both changedInstance calls run on every pass. Each call
        // consumes its own composer slot, and short-circuiting would shift the slots that follow.
        boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(myRepository);
        Object callback = composer.rememberedValue();
        // Example: the first pass reads empty and builds the callback. A later pass with the same
        // scope and repository instances reuses it, and a different repository instance rebuilds
        // it.
        if (changedInstance || callback == empty) {
            callback = new MainActivityCallback(1, coroutineScope, myRepository);
            composer.updateRememberedValue(callback);
        }
        composer.endReplaceGroup();
        // The stored callback is passed to Content as a Function1, together with flags 0.
        this.$widget.Content((Function1) callback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

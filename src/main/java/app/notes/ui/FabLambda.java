/*
 * Supplies the settings button content for two screens as a Compose lambda, with the kind fixed at
 * construction choosing the branch. Each branch either skips when Compose reports no change, or
 * remembers one SetStateAction wrapping the shared MutableState and passes it to SettingsFab as
 * its Function0. The two branches differ only in their trace and group keys and in the second
 * argument given to SetStateAction.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.composables.tabs.SetStateAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabLambda implements Function2 {
    public final int kind;
    /**
     * Captured by the SetStateAction built on first composition; because that action is
     * remembered, a later recomposition keeps using the action built then.
     */
    public final MutableState state;

    public FabLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // kind 0 builds the content screen's button, any other kind the preamble screen's
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Low two bits equal to 2 mean the caller reports no changed inputs; e.g. changed
                // = 2 with a skipping composer reuses the earlier output, while changed = 0 or 3
                // falls through and recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1264878148, changed, -1, "com.soldezo.views.contentScreen.ContentScreen.<anonymous> (ContentScreen.kt:174)");
                    }
                    // The replace group gives the remembered slot a stable position so
                    // rememberedValue finds the same action each time; it is closed before
                    // SettingsFab is called.
                    composer.startReplaceGroup(-776446867);
                    Object remembered = composer.rememberedValue();
                    // Empty only the first time this slot is composed, so the action is built once
                    // and the same Function0 instance reaches SettingsFab on every later run.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SetStateAction(this.state, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The settings button (a Kotlin helper: the FAB's JVM name is not callable
                    // from Java).
                    SettingsFabKt.SettingsFab((Function0) remembered, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer preambleComposer = (Composer) composerObj;
                int preambleChanged = ((Number) changedObj).intValue();
                if ((preambleChanged & 3) == 2 && preambleComposer.getSkipping()) {
                    preambleComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(511243216, preambleChanged, -1, "com.soldezo.views.preambleScreen.PreambleScreen.<anonymous> (PreambleScreen.kt:101)");
                    }
                    preambleComposer.startReplaceGroup(-1000066493);
                    Object preambleRemembered = preambleComposer.rememberedValue();
                    if (preambleRemembered == Composer.Companion.getEmpty()) {
                        preambleRemembered = new SetStateAction(this.state, 11);
                        preambleComposer.updateRememberedValue(preambleRemembered);
                    }
                    preambleComposer.endReplaceGroup();
                    SettingsFabKt.SettingsFab((Function0) preambleRemembered, preambleComposer, 0);
                    // Ends the trace only when one is in progress, pairing it with the start
                    // above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

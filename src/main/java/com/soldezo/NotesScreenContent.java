/*
 * Renders the notes destination. It reads the section and note lists, then builds a model-action
 * callback, an item-click callback and a navigation callback before calling NotesScreen. The model
 * callback and the item-click callback share one replace group, and the navigation callback has
 * its own. The item-click callback takes no inputs from this class, so once created it is kept for
 * as long as its composition slot lives.
 */
package com.soldezo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.soldezo.views.noteScreen.NotesScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.main.lambdas.ItemNavigator;
import app.main.lambdas.ModelActionCallback;

import helpers.ComposeNodeHelper;

import lambdas.OneArgLambda;

// Composable content of the notes destination.
public final class NotesScreenContent implements Function2 {
    public final MainActivityModel model;
    public final NavHostController navController;
    public final State sectionsState;
    public final State notesState;

    public NotesScreenContent(State $sectionsState, State $notesState, NavHostController navController, MainActivityModel model) {
        this.model = model;
        this.navController = navController;
        this.sectionsState = $sectionsState;
        this.notesState = $notesState;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        int $changed = ((Number) $force).intValue();
        // As in the other destinations, flags with low bits equal to 2 and a skipping composer
        // reuse the previous output.
        if (($changed & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-816632976, $changed, -1, "com.soldezo.MainActivity.MyApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:435)");
            }
            // Sections use the same collector that the bookmark screen uses for its chapters.
            List sections = MainActivity.collectList(this.sectionsState);
            // Notes are read straight from the state value instead of through a collector, which
            // still subscribes this scope to changes of that state.
            List notes = (List) this.notesState.getValue();
            $composer2.startReplaceGroup(258165433);
            // An identity check on the model: the callback is replaced only for a different model
            // object or while the slot is still empty.
            boolean it$iv$iv = $composer2.changedInstance(this.model);
            Object value$iv$iv = $composer2.rememberedValue();
            if (it$iv$iv ||
                    value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ModelActionCallback(this.model, 1);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            Function1 onModelAction = (Function1) value$iv$iv;
            // The second cached value of this group is fetched through ComposeNodeHelper under its
            // own key. It is checked only against the empty marker because OneArgLambda(5)
            // captures nothing from this class, so one instance serves every recomposition.
            Object value$iv2 = ComposeNodeHelper.nextGroupRememberedValue($composer2, 258167808);
            if (value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = new OneArgLambda(5);
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 onItemClick = (Function1) value$iv2;
            // This end closes the group opened before the model callback, so both cached values
            // above are read inside it.
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(258169804);
            boolean it$iv$iv2 = $composer2.changedInstance(this.navController);
            Object value$iv3 = $composer2.rememberedValue();
            if (it$iv$iv2 || value$iv3 == Composer.Companion.getEmpty()) {
                // Built with selector 0, where the bookmark destination passes 1 to the same
                // class, so the two destinations hold differently configured navigators.
                value$iv3 = new ItemNavigator(this.navController, 0);
                $composer2.updateRememberedValue(value$iv3);
            }
            Function2 onNavigate = (Function2) value$iv3;
            $composer2.endReplaceGroup();
            // Sections come before notes; both are Lists, so swapping them would still compile.
            NotesScreenKt.NotesScreen(sections, notes, onModelAction, onItemClick, onNavigate, $composer2, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the navigation host for the app's main area, starting at Screen.TabHome. It supplies four
 * transition callbacks and a graph builder holding the padding, the permission state, seven
 * content and ad states, the controller, the activity and the model. The transitions and the graph
 * builder are each cached in the composition in their own replace group. NavHost therefore
 * receives the same instances across recompositions until their inputs change. The states captured
 * here reach the destinations only through that graph builder.
 */
package com.soldezo;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.main.lambdas.NavGraphConfigurer;
import app.main.lambdas.NavTransitionProvider;

// Composable NavHost with the app's destinations and transitions.
public final class NavHostContent implements Function2 {
    public final NavHostController navController;
    public final PaddingValues paddingValues;
    /**
     * The states are stored as objects and never read in invoke; changed compares the objects
     * only, so this scope does not recompose when their values change, only when a different state
     * object is passed in.
     */
    public final State contentOfTheDayState;
    public final State homeAdState;
    public final State homeAd2State;
    public final MainActivityModel model;
    public final State allSectionsState;
    public final MainActivity activity;
    public final State sectionAdState;
    public final State bookSectionsState;
    public final State contentAdState;
    public final MutableState hasPostNotificationPermissions;

    public NavHostContent(PaddingValues $paddingValues, MutableState $hasPostNotificationPermissions, State $contentOfTheDayState, State $homeAdState, State $homeAd2State, State $allSectionsState, State $sectionAdState, State $bookSectionsState, State $contentAdState, NavHostController $navController, MainActivity $receiver, MainActivityModel $model) {
        this.navController = $navController;
        this.paddingValues = $paddingValues;
        this.contentOfTheDayState = $contentOfTheDayState;
        this.homeAdState = $homeAdState;
        this.homeAd2State = $homeAd2State;
        this.model = $model;
        this.allSectionsState = $allSectionsState;
        this.activity = $receiver;
        this.sectionAdState = $sectionAdState;
        this.bookSectionsState = $bookSectionsState;
        this.contentAdState = $contentAdState;
        this.hasPostNotificationPermissions = $hasPostNotificationPermissions;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        int $changed = ((Number) $force).intValue();
        // Flags whose low two bits equal 2, together with a skipping composer, skip the whole host
        // and keep the previous output.
        if (($changed & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1808262435, $changed, -1, "com.soldezo.MainActivity.MyApp.<anonymous>.<anonymous> (MainActivity.kt:346)");
            }
            // The TabHome singleton is passed as the start destination.
            Screen.TabHome tabHome = Screen.TabHome.INSTANCE;
            // The four transition callbacks differ only in the selector given to
            // NavTransitionProvider, 0 through 3, matching the enter, exit, pop-enter and pop-exit
            // slots they fill; each depends only on the controller instance.
            $composer2.startReplaceGroup(381621368);
            boolean invalid$iv = $composer2.changedInstance(this.navController);
            Object value$iv2 = $composer2.rememberedValue();
            // The cache is replaced on first composition or when a different controller object
            // arrives; with the same controller, NavHost keeps receiving the same transition
            // instance.
            if (invalid$iv || value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = new NavTransitionProvider(this.navController, 0);
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 enterTransition = (Function1) value$iv2;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381639736);
            boolean invalid$iv2 = $composer2.changedInstance(this.navController);
            Object value$iv4 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv4 == Composer.Companion.getEmpty()) {
                value$iv4 = new NavTransitionProvider(this.navController, 1);
                $composer2.updateRememberedValue(value$iv4);
            }
            Function1 exitTransition = (Function1) value$iv4;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381658230);
            boolean invalid$iv3 = $composer2.changedInstance(this.navController);
            Object value$iv6 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv6 == Composer.Companion.getEmpty()) {
                value$iv6 = new NavTransitionProvider(this.navController, 2);
                $composer2.updateRememberedValue(value$iv6);
            }
            Function1 popEnterTransition = (Function1) value$iv6;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381676654);
            boolean invalid$iv4 = $composer2.changedInstance(this.navController);
            Object value$iv8 = $composer2.rememberedValue();
            if (invalid$iv4 || value$iv8 == Composer.Companion.getEmpty()) {
                value$iv8 = new NavTransitionProvider(this.navController, 3);
                $composer2.updateRememberedValue(value$iv8);
            }
            Function1 popExitTransition = (Function1) value$iv8;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381703426);
            // The graph is rebuilt when any captured value except the permission state changes;
            // that state is passed through but not compared, so replacing it alone keeps the old
            // graph.
            boolean invalid$iv5 =
                    (((($composer2.changed(this.paddingValues)
            | $composer2.changed(this.contentOfTheDayState)
            | $composer2.changed(this.homeAdState)
            | $composer2.changed(this.homeAd2State)
            | $composer2.changedInstance(this.navController)
            | $composer2.changedInstance(this.model))
            | $composer2.changed(this.allSectionsState)
            | $composer2.changedInstance(this.activity))
            | $composer2.changed(this.sectionAdState))
            | $composer2.changed(this.bookSectionsState))
            | $composer2.changed(this.contentAdState);
            // On first composition the slot holds the empty marker, so the builder is created even
            // though no input has changed yet.
            Object value$iv9 = $composer2.rememberedValue();
            if (invalid$iv5 || value$iv9 == Composer.Companion.getEmpty()) {
                // The arguments are positional, and eight of them are State or MutableState, so
                // swapping two compiles yet wires a destination to the wrong state. Their order
                // matches this class's own constructor.
                value$iv9 = new NavGraphConfigurer(
                        this.paddingValues,
                    this.hasPostNotificationPermissions,
                        this.contentOfTheDayState,
                        this.homeAdState,
                        this.homeAd2State,
                        this.allSectionsState,
                        this.sectionAdState,
                        this.bookSectionsState,
                        this.contentAdState,
                        this.navController,
                        this.activity,
                        this.model
                );
                $composer2.updateRememberedValue(value$iv9);
            }
            Function1 graphBuilder = (Function1) value$iv9;
            $composer2.endReplaceGroup();
            // Positional arguments: the controller, the start destination, four nulls, the four
            // transitions, another null, then the graph builder. The trailing ints are Compose
            // flag masks laid out to match this argument list.
            NavHostKt.NavHost(this.navController, tabHome, null, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, graphBuilder, $composer2, 48, 0, 1084);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

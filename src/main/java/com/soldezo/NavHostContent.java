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
    /**
     * Twelve values are captured and all are forwarded to the graph builder; adding one means
     * updating both the change check and the builder call below.
     */
    public final NavHostController navController;
    public final PaddingValues paddingValues;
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

    /**
     * Builds the navigation host with four transition callbacks and a graph builder, each
     * remembered in its own group.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        int $changed = ((Number) $force).intValue();
        // Low two bits equal to 2 means inputs are unchanged, so the body is skipped when the
        // composer permits.
        if (($changed & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1808262435, $changed, -1, "com.soldezo.MainActivity.MyApp.<anonymous>.<anonymous> (MainActivity.kt:346)");
            }
            // The home tab is the start destination passed to NavHost.
            Screen.TabHome tabHome = Screen.TabHome.INSTANCE;
            $composer2.startReplaceGroup(381621368);
            NavHostController this_$iv = this.navController;
            Object value$iv = this_$iv;
            boolean invalid$iv = $composer2.changedInstance((NavHostController) value$iv);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv || value$iv2 == Composer.Companion.getEmpty()) {
                NavHostController navHostController = this.navController;
                // The same class with arguments 0 to 3 gives enter, exit, pop enter and pop exit
                // transitions, so these numbers must stay in step with the NavHost parameter slots
                // below.
                value$iv2 = new NavTransitionProvider(navHostController, 0);
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 enterTransition = (Function1) value$iv2;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381639736);
            NavHostController this_$iv2 = this.navController;
            Object value$iv3 = this_$iv2;
            boolean invalid$iv2 = $composer2.changedInstance((NavHostController) value$iv3);
            Object value$iv4 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv4 == Composer.Companion.getEmpty()) {
                NavHostController navHostController2 = this.navController;
                value$iv4 = new NavTransitionProvider(navHostController2, 1);
                $composer2.updateRememberedValue(value$iv4);
            }
            Function1 exitTransition = (Function1) value$iv4;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381658230);
            NavHostController this_$iv3 = this.navController;
            Object value$iv5 = this_$iv3;
            boolean invalid$iv3 = $composer2.changedInstance((NavHostController) value$iv5);
            Object value$iv6 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv6 == Composer.Companion.getEmpty()) {
                NavHostController navHostController3 = this.navController;
                value$iv6 = new NavTransitionProvider(navHostController3, 2);
                $composer2.updateRememberedValue(value$iv6);
            }
            Function1 popEnterTransition = (Function1) value$iv6;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381676654);
            NavHostController this_$iv4 = this.navController;
            Object value$iv7 = this_$iv4;
            boolean invalid$iv4 = $composer2.changedInstance((NavHostController) value$iv7);
            Object value$iv8 = $composer2.rememberedValue();
            if (invalid$iv4 || value$iv8 == Composer.Companion.getEmpty()) {
                NavHostController navHostController4 = this.navController;
                value$iv8 = new NavTransitionProvider(navHostController4, 3);
                $composer2.updateRememberedValue(value$iv8);
            }
            Function1 popExitTransition = (Function1) value$iv8;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(381703426);
            NavHostController navHostController5 = this.navController;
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
            Object value$iv9 = $composer2.rememberedValue();
            // The empty marker means nothing has been stored yet, as on the first composition.
            if (invalid$iv5 || value$iv9 == Composer.Companion.getEmpty()) {
                NavHostController navHostController6 = this.navController;
                PaddingValues paddingValues = this.paddingValues;
                State contentOfTheDayState = this.contentOfTheDayState;
                State homeAdState = this.homeAdState;
                State homeAd2State = this.homeAd2State;
                MainActivityModel model = this.model;
                State allSectionsState = this.allSectionsState;
                MainActivity activity = this.activity;
                State sectionAdState = this.sectionAdState;
                State bookSectionsState = this.bookSectionsState;
                State contentAdState = this.contentAdState;
                MutableState hasPostNotificationPermissions = this.hasPostNotificationPermissions;
                // Argument order here differs from field order and must match the
                // NavGraphConfigurer constructor.
                value$iv9 = new NavGraphConfigurer(
                        paddingValues,
                    hasPostNotificationPermissions,
                        contentOfTheDayState,
                        homeAdState,
                        homeAd2State,
                        allSectionsState,
                        sectionAdState,
                        bookSectionsState,
                        contentAdState,
                        navHostController6,
                        activity,
                        model
                );
                $composer2.updateRememberedValue(value$iv9);
            }
            Function1 function1 = (Function1) value$iv9;
            $composer2.endReplaceGroup();
            // 48 marks the first two arguments as settled, and 1084 is the default mask selecting
            // which omitted parameters take their defaults; null arguments rely on those bits.
            NavHostKt.NavHost(navHostController5, tabHome, null, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, function1, $composer2, 48, 0, 1084);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

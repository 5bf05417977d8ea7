/*
 * Renders the home destination. It reads the content of the day, two native ad results and the
 * permission flag, then builds three callbacks cached against the navigation controller and hands
 * everything to HomeScreen. Each callback lives in its own replace group and is rebuilt only when
 * the controller instance changes. The content-of-the-day callback is also rebuilt when that state
 * object is replaced. The permission state's value reaches HomeScreen as its showAds argument.
 */
package com.soldezo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.callbacks.NavigationAction;
import app.main.lambdas.NavTransitionProvider;

import com.soldezo.ad.NativeAdResult;
import com.soldezo.views.homeScreen.HomeScreenKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content of the home destination.
public final class HomeScreenContent implements Function2 {
    public final NavHostController navController;
    public final State contentOfTheDayState;
    public final State firstAdState;
    public final State secondAdState;
    /**
     * A MutableState, so any code holding the same object can write it, and that write recomposes
     * this content through the read in invoke.
     */
    public final MutableState hasPostNotificationPermissions;

    public HomeScreenContent(NavHostController navController, State $contentOfTheDayState, State $firstAdState, State $secondAdState, MutableState $hasPostNotificationPermissions) {
        this.navController = navController;
        this.contentOfTheDayState = $contentOfTheDayState;
        this.firstAdState = $firstAdState;
        this.secondAdState = $secondAdState;
        this.hasPostNotificationPermissions = $hasPostNotificationPermissions;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // The same skip rule as the other destinations: flags whose low two bits equal 2, with a
        // skipping composer, reuse the previous output.
        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1667566841, $changed2, -1, "com.soldezo.MainActivity.MyApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:400)");
            }
            // All four values are read before any callback is built, so HomeScreen receives values
            // from this single composition pass.
            Triple contentOfTheDay = MainActivity.collectTriple(this.contentOfTheDayState);
            NativeAdResult firstAd = MainActivity.collectFirstAd(this.firstAdState);
            NativeAdResult secondAd = MainActivity.collectSecondAd(this.secondAdState);
            boolean showAds = MainActivity.collectPostNotificationPermissions(this.hasPostNotificationPermissions);
            $composer2.startReplaceGroup(258125503);
            boolean it$iv$iv = $composer2.changedInstance(this.navController);
            // The navigation callback reads the content-of-the-day state as well as the controller, so
            // either changing rebuilds it; a plain | keeps both change checks running so the
            // composer records both.
            boolean invalid$iv$iv = $composer2.changed(this.contentOfTheDayState) | it$iv$iv;
            Object value$iv$iv = $composer2.rememberedValue();
            if (invalid$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                // It is given the state object itself, not the Triple read above, so it is not
                // tied to this pass's snapshot of the content.
                value$iv$iv = new NavigationAction(2, this.navController, this.contentOfTheDayState);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            Function0 onContentOfTheDayClick = (Function0) value$iv$iv;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(258113550);
            boolean it$iv$iv2 = $composer2.changedInstance(this.navController);
            Object value$iv$iv2 = $composer2.rememberedValue();
            if (it$iv$iv2 || value$iv$iv2 == Composer.Companion.getEmpty()) {
                // Fully qualified because this NavigationAction from app.main.lambdas shares its
                // simple name with the imported app.callbacks.NavigationAction; without the
                // package prefix the other class would be built.
                value$iv$iv2 = new app.main.lambdas.NavigationAction(this.navController, 1);
                $composer2.updateRememberedValue(value$iv$iv2);
            }
            Function0 onSearchClick = (Function0) value$iv$iv2;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(258118729);
            boolean it$iv$iv3 = $composer2.changedInstance(this.navController);
            Object value$iv$iv3 = $composer2.rememberedValue();
            if (it$iv$iv3 || value$iv$iv3 == Composer.Companion.getEmpty()) {
                // A one-argument callback, used as the item-click handler and cached against the
                // controller like the other two.
                value$iv$iv3 = new NavTransitionProvider(this.navController, 4);
                $composer2.updateRememberedValue(value$iv$iv3);
            }
            Function1 onItemClick = (Function1) value$iv$iv3;
            $composer2.endReplaceGroup();
            // firstAd and secondAd are both NativeAdResult and are passed by position, so swapping
            // them compiles but swaps which ad HomeScreen gets in each slot.
            HomeScreenKt.HomeScreen(firstAd, secondAd, contentOfTheDay, showAds, onContentOfTheDayClick, onSearchClick, onItemClick, $composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

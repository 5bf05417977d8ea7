/*
 * Renders the bookmarks destination. On each composition it reads the bookmark and chapter lists
 * from their states and keeps a model-action callback and a navigation callback cached in the
 * composition. It then passes all four to BookmarkScreen. The cached callbacks stay the same
 * instances across recompositions until the model or controller object changes.
 */
package com.soldezo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.main.lambdas.ItemNavigator;
import app.main.lambdas.ModelActionCallback;

import com.soldezo.views.bookmarkScreen.BookmarkScreenKt;

// Composable content of the bookmarks destination.
public final class BookmarkScreenContent implements Function2 {
    public final MainActivityModel model;
    public final NavHostController navController;
    public final State bookmarksState;
    public final State chaptersState;

    public BookmarkScreenContent(State $bookmarksState, State $chaptersState, NavHostController navController, MainActivityModel model) {
        this.model = model;
        this.navController = navController;
        this.bookmarksState = $bookmarksState;
        this.chaptersState = $chaptersState;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        int $changed = ((Number) $force).intValue();
        // With flags 2, (2 & 3) == 2, so a skipping composer keeps the previous output; with flags
        // 0 or 3 the body runs.
        if (($changed & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1605120783, $changed, -1, "com.soldezo.MainActivity.MyApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:465)");
            }
            // Both reads happen inside composition, so a change to either state recomposes this
            // scope; chapters go through MainActivity.collectList, while bookmarks are cast
            // straight from the state value.
            List bookmarks = (List) this.bookmarksState.getValue();
            List chapters = MainActivity.collectList(this.chaptersState);
            // Each cached value sits in its own replace group, and each start must be matched by
            // its end so the remembered slots line up on the next pass.
            $composer2.startReplaceGroup(258209117);
            // changedInstance compares by identity. The callback is rebuilt only when a different
            // model object arrives or the slot still holds the empty marker on first composition;
            // otherwise BookmarkScreen receives the same instance.
            boolean it$iv$iv = $composer2.changedInstance(this.model);
            Object value$iv$iv = $composer2.rememberedValue();
            if (it$iv$iv ||
                    value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ModelActionCallback(this.model, 2);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            Function1 onModelAction = (Function1) value$iv$iv;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(258212011);
            boolean it$iv$iv2 = $composer2.changedInstance(this.navController);
            Object value$iv4 = $composer2.rememberedValue();
            if (it$iv$iv2 || value$iv4 == Composer.Companion.getEmpty()) {
                value$iv4 = new ItemNavigator(this.navController, 1);
                $composer2.updateRememberedValue(value$iv4);
            }
            Function2 onNavigate = (Function2) value$iv4;
            $composer2.endReplaceGroup();
            // Chapters come first and bookmarks second; both are Lists, so swapping them would
            // still compile.
            BookmarkScreenKt.BookmarkScreen(chapters, bookmarks, onModelAction, onNavigate, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the remove-bookmark icon as a stateless Compose lambda shared through the single INSTANCE.
 * When Compose reports no change and is skipping, it reuses the earlier output; otherwise it
 * passes the outlined Delete icon to ComposeNodeHelper.Icon, tinted with the theme's error colour.
 */
package com.soldezo.views.bookmarkScreen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import helpers.ComposeNodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveBookmarkIconLambda implements Function2 {
    public static final RemoveBookmarkIconLambda INSTANCE = new RemoveBookmarkIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-338700899, changed, -1, "ComposableSingletons$BookmarkScreenKt.lambda-1.<anonymous> (BookmarkScreen.kt:159)");
            }
            // The colour scheme is read through the composer on each non-skipped run, so the tint
            // follows the current MaterialTheme.
            ComposeNodeHelper.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "Remove Bookmark", null, ComposeNodeHelper.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

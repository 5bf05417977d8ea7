/*
 * Draws a 20 dp bookmark icon in the theme's primary color. The flag captured at construction
 * chooses between a filled and an outline drawable. The Compose runtime calls invoke with a
 * Composer and a changed mask. Invoke then either skips its body, or picks the drawable inside a
 * keyed replace group, loads it as a painter and hands it to Icon with the content description
 * Bookmark.
 */
package app.notes.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.soldezo.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookmarkIconLambda implements Function2 {
    public final boolean isFilled;

    public BookmarkIconLambda(boolean isFilled) {
        this.isFilled = isFilled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // allows skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1
        // gives 1 and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1799576383, changed, -1, "com.soldezo.views.contentScreen.ContentHeader.<anonymous>.<anonymous> (ContentHeader.kt:77)");
            }
            int bookmarksimple_filled;
            // Each branch opens a replace group with its own key, so flipping isFilled replaces
            // that group's content instead of reusing the other branch's slots.
            if (isFilled) {
                composer.startReplaceGroup(-401110734);
                bookmarksimple_filled = AppResources.drawable.bookmark_filled;
            } else {
                composer.startReplaceGroup(-401109141);
                bookmarksimple_filled = AppResources.drawable.bookmark;
            }
            Painter painter = PainterResources_androidKt.painterResource(bookmarksimple_filled, composer, 0);
            // The group is closed only after painterResource, so the painter's remembered state
            // stays tied to the branch that loaded it.
            composer.endReplaceGroup();
            IconKt.Icon_ww6aTOc(painter, "Bookmark", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

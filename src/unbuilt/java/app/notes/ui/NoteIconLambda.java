/*
 * Draws a 20 dp note icon in the theme's primary color. It uses the filled drawable when isFilled
 * is true and the outline drawable otherwise. The Compose runtime calls it with a Composer and a
 * changed mask. It either skips the body, or picks the drawable inside a keyed replace group,
 * loads it as a painter and passes it to Icon with the content description Note.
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

public final class NoteIconLambda implements Function2 {
    public final boolean isFilled;

    public NoteIconLambda(boolean isFilled) {
        this.isFilled = isFilled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips only when changed & 3 equals 2 and the composer allows skipping. For example,
        // changed 2 may skip, while changed 0 or 1 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-63065738, changed, -1, "com.soldezo.views.contentScreen.ContentHeader.<anonymous>.<anonymous> (ContentHeader.kt:90)");
            }
            int ic_notes_filled;
            // Each branch uses a distinct group key, so a change of isFilled swaps the group's
            // content rather than reusing slots from the other branch.
            if (isFilled) {
                composer.startReplaceGroup(-401095409);
                ic_notes_filled = AppResources.drawable.notes_filled;
            } else {
                composer.startReplaceGroup(-401093909);
                ic_notes_filled = AppResources.drawable.ic_notes;
            }
            Painter painter = PainterResources_androidKt.painterResource(ic_notes_filled, composer, 0);
            // Closing the group after painterResource keeps the painter's remembered state inside
            // the branch group.
            composer.endReplaceGroup();
            IconKt.Icon_ww6aTOc(painter, "Note", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

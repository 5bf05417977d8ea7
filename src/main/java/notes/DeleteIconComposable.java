/*
 * Draws the outlined delete icon with the string "Delete Note", tinted by a color that
 * ComposeNodeHelper.error takes from the current MaterialTheme color scheme. One shared instance
 * serves every use.
 */
package notes;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import helpers.ComposeNodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteIconComposable implements Function2<Composer, Integer, Unit> {
    public static final DeleteIconComposable INSTANCE = new DeleteIconComposable();

    public DeleteIconComposable() {
    }

    @Override
    public Unit invoke(Composer p1, Integer num) {
        invoke(p1, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1748118372, $changed, -1, "com.soldezo.views.noteScreen.ComposableSingletons$NotesScreenKt.lambda-1.<anonymous> (NotesScreen.kt:206)");
            }
            ComposeNodeHelper.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "Delete Note", null, ComposeNodeHelper.error(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), $composer, 48, 4);
            // traceEventEnd is called only while tracing is active, which pairs it with the
            // traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}

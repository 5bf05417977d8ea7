/*
 * Composes the notes screen with sections from getFile, an empty notes list and three callbacks.
 * Each callback is created once and kept among the composer's remembered values, so recompositions
 * hand NotesScreen the same instances. All three remembered reads sit inside one replace group,
 * which is opened before the first read and closed before NotesScreen is called.
 */
package notes;

import helpers.ComposeNodeHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.soldezo.data.ContentDataKt;
import com.soldezo.data.Note;
import com.soldezo.data.Sections;
import com.soldezo.views.noteScreen.NotesScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.TwoArgLambda;
import lambdas.OneArgLambda;

public final class NotesScreenComposable implements Function2<Composer, Integer, Unit> {
    public static final NotesScreenComposable INSTANCE = new NotesScreenComposable();

    public NotesScreenComposable() {
    }

    @Override
    public Unit invoke(Composer p1, Integer num) {
        invoke(p1, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports that it may skip.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2070133261, $changed, -1, "com.soldezo.views.noteScreen.ComposableSingletons$NotesScreenKt.lambda-2.<anonymous> (NotesScreen.kt:273)");
            }
            // Reads the "constitution_en" book (getFile appends ".json") through the current Context
            // on every composition that is not skipped, because the result is not remembered.
            List<Sections> sections = ContentDataKt.getFile($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "constitution_en");
            // The notes argument is always empty on this screen.
            List<Note> notes = CollectionsKt.emptyList();
            $composer.startReplaceGroup(-1720234120);
            Composer.Companion companion = Composer.Companion;
            Object it$iv = $composer.rememberedValue();
            // Empty marks a slot that has never been written. The first composition builds the
            // lambda and stores it, and later compositions reuse the stored object, so
            // NotesScreen's inputs stay identical across recompositions.
            if (it$iv == companion.getEmpty()) {
                it$iv = new OneArgLambda(27);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 onDeleteNote = (Function1) it$iv;
            // The next slot uses the same remember pattern, read through the helper with its own
            // group key. Remembered slots are matched by position, so reordering these reads would
            // hand a stored object to the wrong cast.
            Object it$iv2 = ComposeNodeHelper.nextGroupRememberedValue($composer, -1720233192);
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = new OneArgLambda(28);
                $composer.updateRememberedValue(it$iv2);
            }
            Function1 onDoubleClick = (Function1) it$iv2;
            Object it$iv3 = ComposeNodeHelper.nextGroupRememberedValue($composer, -1720232354);
            if (it$iv3 == companion.getEmpty()) {
                it$iv3 = new TwoArgLambda(7);
                $composer.updateRememberedValue(it$iv3);
            }
            Function2 onClick = (Function2) it$iv3;
            // Closes the group opened before the first remembered read. Start and end must pair,
            // or the composer's groups go out of step.
            $composer.endReplaceGroup();
            NotesScreenKt.NotesScreen(sections, notes, onDeleteNote, onDoubleClick, onClick, $composer, 28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}

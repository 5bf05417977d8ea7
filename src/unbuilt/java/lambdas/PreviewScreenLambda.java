package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.soldezo.data.ContentDataKt;
import com.soldezo.data.Sections;
import com.soldezo.views.bookmarkScreen.BookmarkScreenKt;
import com.soldezo.views.noteScreen.NotesScreenKt;

import helpers.ComposeNodeHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notes.NoteCallbackLambda;

/**
 * Preview content for two screens picked by kind; both load constitution.json through the local
 * context on every non-skipped composition.
 */
public final class PreviewScreenLambda implements Function2 {
    public final int kind;
    public final List bookmarks;

    public PreviewScreenLambda(List bookmarks, int kind) {
        this.kind = kind;
        this.bookmarks = bookmarks;
    }

    // kind 0 previews the bookmark list screen, any other kind the notes screen
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skips when bits 0 and 1 of changed equal 2 and the composer allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-393448391, changed, -1, "PreviewBookmarkListScreen.<anonymous> (BookmarkScreen.kt:180)");
                    }
                    // The file is read again on each composition, since nothing in this code
                    // remembers it.
                    List<Sections> file = ContentDataKt.getFile(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "constitution.json");
                    // Both callbacks are remembered inside one replace group; the helper opens the
                    // second slot under its own key, and the group must end before BookmarkScreen
                    // is called.
                    composer.startReplaceGroup(-1161674935);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Callbacks are created only while the slot is empty, so their identity stays
                    // stable across recompositions.
                    if (remembered == companion.getEmpty()) {
                        remembered = new OneArgLambda(0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    Object rememberedAction = ComposeNodeHelper.nextGroupRememberedValue(composer, -1161674095);
                    if (rememberedAction == companion.getEmpty()) {
                        rememberedAction = new TwoArgLambda(1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    composer.endReplaceGroup();
                    // 3456 encodes the changed state of the callback arguments as the callee
                    // expects; changing the arguments means recomputing it.
                    BookmarkScreenKt.BookmarkScreen(file, this.bookmarks, function1, (Function2) rememberedAction, composer, 3456);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer notesComposer = (Composer) composerObj;
                int notesChanged = ((Number) changedObj).intValue();
                if ((notesChanged & 3) == 2 && notesComposer.getSkipping()) {
                    notesComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-80393107, notesChanged, -1, "com.soldezo.views.noteScreen.PreviewNotesScreen.<anonymous> (NotesScreen.kt:258)");
                    }
                    List<Sections> notesFile = ContentDataKt.getFile(notesComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "constitution.json");
                    // Three remembered callbacks, each keyed in turn; the remember calls must keep
                    // this order and count, or later compositions read the wrong slots.
                    notesComposer.startReplaceGroup(-193335614);
                    Object firstRemembered = notesComposer.rememberedValue();
                    Composer.Companion notesCompanion = Composer.Companion;
                    if (firstRemembered == notesCompanion.getEmpty()) {
                        firstRemembered = new NoteCallbackLambda(0);
                        notesComposer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstCallback = (Function1) firstRemembered;
                    Object secondRemembered = ComposeNodeHelper.nextGroupRememberedValue(notesComposer, -193334686);
                    if (secondRemembered == notesCompanion.getEmpty()) {
                        secondRemembered = new NoteCallbackLambda(1);
                        notesComposer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondCallback = (Function1) secondRemembered;
                    Object thirdRemembered = ComposeNodeHelper.nextGroupRememberedValue(notesComposer, -193333848);
                    if (thirdRemembered == notesCompanion.getEmpty()) {
                        thirdRemembered = new TwoArgLambda(8);
                        notesComposer.updateRememberedValue(thirdRemembered);
                    }
                    notesComposer.endReplaceGroup();
                    // 28032 is the changed mask for the five arguments and must follow them if
                    // they change.
                    NotesScreenKt.NotesScreen(notesFile, this.bookmarks, firstCallback, secondCallback, (Function2) thirdRemembered, notesComposer, 28032);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

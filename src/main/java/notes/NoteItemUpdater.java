/*
 * Captures the arguments of one NoteItem call so the runtime can re-run that item later with the
 * same title, text, note, and click, double-click and delete callbacks. The int argument of invoke
 * is ignored, and the flags come from the stored $$changed instead.
 */
package notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.data.Note;
import com.soldezo.views.noteScreen.NotesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoteItemUpdater implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Note $note;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onDelete;
    public final Function0<Unit> $onDoubleClick;
    public final String $text;
    public final String $title;

    public NoteItemUpdater(String $title, String $text, Note $note, Function0<Unit> $onClick, Function0<Unit> $onDoubleClick, Function0<Unit> $onDelete, int $changed) {
        this.$title = $title;
        this.$text = $text;
        this.$note = $note;
        this.$onClick = $onClick;
        this.$onDoubleClick = $onDoubleClick;
        this.$onDelete = $onDelete;
        this.$$changed = $changed;
    }

    @Override
    public Unit invoke(Composer p1, Integer num) {
        invoke(p1, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int p1) {
        // OR with 1 sets the lowest bit before updateChangedFlags adjusts the flags, so a stored 6
        // becomes 7 first.
        int it = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NotesScreenKt.NoteItem(this.$title, this.$text, this.$note, this.$onClick, this.$onDoubleClick, this.$onDelete, composer, it);
    }
}

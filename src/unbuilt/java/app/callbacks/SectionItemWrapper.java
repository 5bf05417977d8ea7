/*
 * Restarts either a section item or the notes component with captured arguments. classId 0 picks
 * the section item and any other value the notes component. Both receive the stored changed mask
 * with its lowest bit set and the second flag word unchanged.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.data.Sections;
import com.soldezo.views.contentScreen.NoteBottomSheetKt;
import com.soldezo.views.sectionScreen.SectionScreenKt;
import com.soldezo.views.sectionScreen.SectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionItemWrapper implements Function2 {
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;
    public final int forceRecompositionFlag;

    /**
     * Parameters interleave ints and objects: first the changed mask, then arg0, the second flag
     * word, arg1, the classId and finally arg2.
     */
    public SectionItemWrapper(int i, Object obj, int i2, Object obj2, int i3, Object obj3) {
        this.classId = i3;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.changed = i;
        this.forceRecompositionFlag = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For example, changed 2 is sent as 2 | 1 = 3 into updateChangedFlags, while
                // forceRecompositionFlag goes through exactly as stored.
                SectionScreenKt.SectionItem((Sections) this.arg0, (Function2) this.arg1, (SectionViewModel) this.arg2, composer, updateChangedFlags, this.forceRecompositionFlag);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this branch the three slots must hold two Strings and a Function1; other
                // types throw ClassCastException at the casts.
                NoteBottomSheetKt.NotesComponent((String) this.arg0, (String) this.arg1, (Function1) this.arg2, composer2, updateChangedFlags2, this.forceRecompositionFlag);
                return Unit.INSTANCE;
        }
    }
}

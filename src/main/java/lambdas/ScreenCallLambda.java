/*
 * Calls one of two composables again with the arguments captured at construction: kind 0 calls
 * BookmarkScreen, and any other kind calls SectionButton. Each invoke rebuilds the changed flags
 * from those stored at construction and forwards the four stored objects. Those objects are cast
 * to the target's parameter types, so they must have been stored in the matching order.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.data.Sections;
import com.soldezo.views.bookmarkScreen.BookmarkScreenKt;
import com.soldezo.views.searchScreen.SearchViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenCallLambda implements Function2 {
    public final int kind;
    /**
     * The meaning depends on kind: for 0 the four fields are List, List, Function1 and Function2;
     * otherwise they are Sections, Function0, String and String; a mismatch throws
     * ClassCastException at the cast in invoke.
     */
    public final Object primary;
    public final Object onClick;
    public final Object label;
    public final Object subtitle;
    public final int flags;

    public ScreenCallLambda(int changedFlags, int kind, Object primary, Object onClick, Object label, Object subtitle) {
        this.kind = kind;
        this.primary = primary;
        this.onClick = onClick;
        this.label = label;
        this.subtitle = subtitle;
        this.flags = changedFlags;
    }

    // kind 0 recomposes the bookmark screen, any other kind the section button
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting bit 0 marks the call as forced so the restarted composable does not
                // skip; e.g. flags 6 becomes 7 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BookmarkScreenKt.BookmarkScreen((List) this.primary, (List) this.onClick, (Function1) this.label, (Function2) this.subtitle, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer sectionComposer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int sectionChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchViewKt.SectionButton((Sections) this.primary, (Function0) this.onClick, (String) this.label, (String) this.subtitle, sectionComposer, sectionChangedFlags);
                return Unit.INSTANCE;
        }
    }
}

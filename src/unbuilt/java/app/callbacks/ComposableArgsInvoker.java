/*
 * Re-invokes one of several two-argument composables with the values it captured, which is the
 * form Compose needs to restart a composable on recomposition. classId picks the target. Every
 * target receives the stored changed mask with its lowest bit set, passed through the runtime's
 * updateChangedFlags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.zensalix.views.subscriptionScreen.SmallItemKt;

import com.soldezo.data.Content;
import com.soldezo.data.Part;
import com.soldezo.views.searchScreen.SearchViewKt;
import com.soldezo.views.sectionScreen.SectionScreenKt;
import com.soldezo.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableArgsInvoker implements Function2 {
    /**
     * Values 0 to 3 select the named composables; any other value falls through to the
     * highlighted-text view.
     */
    public final int classId;
    /**
     * Casts in invoke assume arg0 and arg1 match the chosen target; a mismatch throws
     * ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final int changed;

    /**
     * Argument order differs from field order: the third parameter is the changed mask and the
     * fourth the classId.
     */
    public ComposableArgsInvoker(Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // For example, a stored changed of 4 becomes 4 | 1 = 5 before updateChangedFlags
                // sees it.
                SectionScreenKt.PartItem((Part) this.arg0, (Function1) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                SectionScreenKt.ContentItem((Content) this.arg0, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ((CompoundButton.MyAppWidget) this.arg0).Content((Function1) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                SmallItemKt.SmallItems((String) this.arg0, (ImageVector) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                SearchViewKt.HighlightedTextView((String) this.arg0, (String) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes one of four example composables on a BuildUIWithGlance, chosen by kind, and passes
 * along the stored changed flags as a Function2 of Composer and int.
 */
package app.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.widget.BuildUIWithGlance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceScreenLambda implements Function2 {
    public final int kind;
    public final BuildUIWithGlance glance;
    public final int flags;

    /**
     * Arguments arrive as (target, flags, kind), so the second parameter is stored as flags and
     * the third as kind.
     */
    public GlanceScreenLambda(BuildUIWithGlance buildUIWithGlance, int i, int i2) {
        this.kind = i2;
        this.glance = buildUIWithGlance;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds do not map to method numbers in order: 0 calls example2, 1 calls example1, 2 calls
        // example3, and any other value calls example4.
        switch (i) {
            case 0:
                // Each branch ORs 1 into the stored flags and normalises them with
                // updateChangedFlags; the int passed to invoke is read but never used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.glance.example2(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.glance.example1(composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.glance.example3(composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.glance.example4(composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}

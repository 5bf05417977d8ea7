/*
 * Restart block for two composables: variant 0 re-invokes TitleBar and variant 1 re-invokes
 * HomeScreen, depending on which constructor built the object. Both store their arguments in
 * shared untyped fields and cast them back in invoke, so each field's runtime type depends on the
 * variant.
 */
package app.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.ad.NativeAdResult;
import com.soldezo.composables.TitleBarKt;
import com.soldezo.views.homeScreen.HomeScreenKt;

import kotlin.Function;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleBarOrHomeLambda implements Function2 {
    /**
     * Holds the title for variant 0 and the first ad result for variant 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the navigation-icon lambda for variant 0 and the language Triple for variant 1; invoke
     * casts it accordingly.
     */
    public final Object thirdArg;
    public final int variant;
    public final Function0 onClick;
    public final Function onAction;
    public final Function onSelect;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean flag;

    /**
     * Stores title, subtitle, isRoot and the three slot lambdas in the order TitleBar takes them.
     */
    public TitleBarOrHomeLambda(String title, String subtitle, boolean isRoot, Function0 onClick, Function2 navIcon, Function2 rowContent, Function2 colContent, int changedFlags, int defaultFlags) {
        variant = 0;
        this.firstArg = title;
        this.secondArg = subtitle;
        this.flag = isRoot;
        this.onClick = onClick;
        this.thirdArg = navIcon;
        this.onAction = rowContent;
        this.onSelect = colContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }

    /**
     * The callback fields shift by one here: onClick holds the onAction parameter, onAction holds
     * onSelect, and onSelect holds onClick, so HomeScreen still receives the fifth, sixth and
     * seventh parameters in constructor order.
     */
    public TitleBarOrHomeLambda(NativeAdResult homeScreenFirstAd, NativeAdResult homeScreenSecondAd, Triple languages, boolean flag, Function0 onAction, Function0 onSelect, Function1 onClick, int changedFlags, int defaultFlags) {
        variant = 1;
        this.firstArg = homeScreenFirstAd;
        this.secondArg = homeScreenSecondAd;
        this.thirdArg = languages;
        this.flag = flag;
        this.onClick = onAction;
        this.onAction = onSelect;
        this.onSelect = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object o, Object i) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) o;
        ((Integer) i).intValue();
        switch (variant) {
            case 0 -> {
                // Bit 0 is set before the mask is refreshed, so with changedFlags 4
                // updateChangedFlags receives 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TitleBarKt.TitleBar((String) this.firstArg, (String) this.secondArg, this.flag, this.onClick, (Function2) this.thirdArg, (Function2) this.onAction, (Function2) this.onSelect, composer, updateChangedFlags, this.defaultFlags);
                return unit;
            }
            default -> {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // These casts undo the variant 1 constructor's storage; a field holding any other
                // type would throw ClassCastException here.
                HomeScreenKt.HomeScreen((NativeAdResult) this.firstArg, (NativeAdResult) this.secondArg, (Triple) this.thirdArg, this.flag, this.onClick, (Function0) this.onAction, (Function1) this.onSelect, composer, updateChangedFlags, this.defaultFlags);
                return unit;
            }
        }

    }
}

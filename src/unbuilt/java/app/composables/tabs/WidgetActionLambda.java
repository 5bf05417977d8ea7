/*
 * Dispatches one Composer call to a target fixed at construction: kind picks one of fourteen
 * branches, target is cast to the type that branch expects, and the stored flags, with 1 ORed in
 * and passed through updateChangedFlags, become the changed argument. Branches 0 to 10 call a
 * content method on a widget or snippet object, while 11, 12 and the default pass the target as a
 * plain argument to ad and bottom-bar composables. The int given to invoke is read but ignored,
 * and Unit is returned on every path.
 */
package app.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.soldezo.ad.CustomAdViewKt;
import com.soldezo.composables.BottomTabKt;
import com.soldezo.widget.AccessResources;
import com.soldezo.widget.ActionParameters$MyAppWidget;
import com.soldezo.widget.CreateUI$MyAppWidget;
import com.soldezo.widget.GlanceInteroperability;
import com.soldezo.widget.GlanceTheming;
import com.soldezo.widget.ManageAndUpdate;
import com.soldezo.widget.SizeModeSnippets;
import com.soldezo.widget.SizeModeSnippets2;
import com.soldezo.widget.SizeModeSnippets3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetActionLambda implements Function2 {
    /**
     * Values 0 to 12 name a branch; every other value, including negatives, falls to the bottom
     * navigation bar.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int flags;

    /**
     * Arguments arrive as (target, flags, kind); for example new WidgetActionLambda(navController,
     * 0, 13) stores kind 13, which reaches the default branch and draws BottomNavigationBar.
     */
    public WidgetActionLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.target;
        int i = this.flags;
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // Every branch repeats this flag step, so changing how flags are prepared means
                // editing all fourteen copies.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((AccessResources) obj3).example1(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((ActionParameters$MyAppWidget) obj3).MyContent(composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Cases 1 and 2 both call MyContent, but on two different classes, so a target of the
            // wrong one fails the cast even though the method names match.
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((CreateUI$MyAppWidget) obj3).MyContent(composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((GlanceInteroperability) obj3).example01(composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((GlanceTheming) obj3).shapeExample(composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((GlanceTheming.ExampleAppWidget) obj3).MyContent(composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((GlanceTheming.ExampleAppWidget3) obj3).MyContent(composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((ManageAndUpdate.DestinationAppWidget) obj3).MyContent(composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int i3 = SizeModeSnippets.MyAppWidget.$stable;
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((SizeModeSnippets.MyAppWidget) obj3).MyContent(composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                SizeModeSnippets2.MyAppWidget.Companion companion = SizeModeSnippets2.MyAppWidget.Companion;
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((SizeModeSnippets2.MyAppWidget) obj3).MyContent(composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int i4 = SizeModeSnippets3.MyAppWidget.$stable;
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ((SizeModeSnippets3.MyAppWidget) obj3).MyContent(composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Here the target is not a widget but the callback itself, handed to
                // removeAdsButton as its first argument.
                CustomAdViewKt.removeAdsButton((Function0) obj3, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The target is a String, passed unchanged as the first argument of
                // displayBannerAd.
                CustomAdViewKt.displayBannerAd((String) obj3, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Because the default also catches any kind above 12, the target must then be a
                // NavController.
                BottomTabKt.BottomNavigationBar((NavController) obj3, composer, updateChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}

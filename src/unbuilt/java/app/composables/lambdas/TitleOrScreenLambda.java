/*
 * Restart block shared by three composables: variant 0 re-invokes Title, variant 1 re-invokes
 * PreambleScreen, and any other value re-invokes HighlightedContentView. Arguments sit in untyped
 * fields that are cast back per variant. The meaning of index and changedFlags differs between the
 * two constructors.
 */
package app.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.soldezo.composables.TitleKt;
import com.soldezo.data.Content;
import com.soldezo.data.Sections;
import com.soldezo.views.preambleScreen.PreambleScreenKt;
import com.soldezo.views.searchScreen.SearchViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleOrScreenLambda implements Function2 {
    /**
     * For variants 0 and 1 this is the changed mask fed to updateChangedFlags; for the search
     * constructor it is a plain integer argument.
     */
    public final int index;
    /**
     * For variants 0 and 1 this is passed as the last argument, after the refreshed mask; for the
     * search constructor it is the changed mask itself.
     */
    public final int changedFlags;
    public final Object firstArg;
    public final Object thirdArg;
    public final String title;
    public final Object secondArg;
    public final int variant;

    public TitleOrScreenLambda(String title, Object firstArg, Object secondArg, Object thirdArg, int index, int i, int variant) {
        this.variant = variant;
        this.title = title;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.index = index;
        this.changedFlags = i;
    }


    /**
     * Always variant 2: stores the sections, the content, the query in title and the settings
     * toggle in thirdArg.
     */
    public TitleOrScreenLambda(Sections sections, int i, Content content, String searchQuery, Function0 toggleSettings, int i1) {
        variant = 2;
        this.firstArg = sections;
        this.index = i;
        this.secondArg = content;
        this.title = searchQuery;
        this.thirdArg = toggleSettings;
        this.changedFlags = i1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0: {
                // With index 8, 8 | 1 is 9, so the low two bits are 1 and the mask never reads as
                // 2.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                TitleKt.Title(title, (String) firstArg, (Modifier) secondArg, (TextStyle) thirdArg,
                        composer, updateChangedFlags, changedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                // For variant 1, firstArg, secondArg and thirdArg must each hold a Function0.
                PreambleScreenKt.PreambleScreen(title, (Function0) firstArg, (Function0) secondArg, (Function0) thirdArg, composer, updateChangedFlags, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Here the mask comes from changedFlags, matching the search constructor, and no
                // second mask is passed.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SearchViewKt.HighlightedContentView((Sections) firstArg, index, (Content) secondArg, title, (Function0) thirdArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

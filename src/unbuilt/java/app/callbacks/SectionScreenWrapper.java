/*
 * Captures every argument of the section screen call so the screen can be composed again later
 * with identical inputs. Each invoke passes the stored values back unchanged. The one exception is
 * the changed mask, which gets its lowest bit set and goes through updateChangedFlags.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.ad.NativeAdResult;
import com.soldezo.views.sectionScreen.SectionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SectionScreenWrapper implements Function2 {
    public final String title;
    public final List items;
    public final Function4 itemHandler;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final NativeAdResult nativeAd;
    public final int changed;
    public final int forceRecompositionFlag;

    /**
     * Parameter order matches the section screen's own parameter order, with the two flag words
     * last.
     */
    public SectionScreenWrapper(String str, List list, Function4 function4, Function0 function0, Function0 function02, Function0 function03, NativeAdResult nativeAdResult, int i, int i2) {
        this.title = str;
        this.items = list;
        this.itemHandler = function4;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.nativeAd = nativeAdResult;
        this.changed = i;
        this.forceRecompositionFlag = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second flag word is forwarded as stored, unlike changed; for example changed 0 goes
        // in as 1.
        SectionScreenKt.SectionScreen(this.title, this.items, this.itemHandler, this.firstCallback, this.secondCallback, this.thirdCallback, this.nativeAd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.forceRecompositionFlag);
        return Unit.INSTANCE;
    }
}

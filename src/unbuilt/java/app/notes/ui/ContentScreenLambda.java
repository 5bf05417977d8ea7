/*
 * Holds the arguments of one ContentScreen call so the Compose runtime can rerun it when its scope
 * restarts. Those arguments are the title, note, section and its id, selected part, a nullable
 * item id, the back, search and more callbacks, and a native ad result. Invoke reads the composer
 * from the first argument and replays the call with the stored masks.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.ad.NativeAdResult;
import com.soldezo.data.Sections;
import com.soldezo.views.contentScreen.ContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentScreenLambda implements Function2 {
    public final String title;
    public final String note;
    public final Sections section;
    public final int sectionId;
    public final int selectedPartId;
    /**
     * Kept as a boxed Integer so that null can be stored and handed on as it is.
     */
    public final Integer selectedItemId;
    public final Function0 onBackClick;
    public final Function0 onSearchClick;
    public final Function0 onMoreClick;
    public final NativeAdResult nativeAd;
    /**
     * The changed mask and default mask from the first call.
     */
    public final int changedBits;
    public final int defaultBits;

    public ContentScreenLambda(String title, String note, Sections section, int sectionId, int selectedPartId, Integer selectedItemId, Function0 onBackClick, Function0 onSearchClick, Function0 onMoreClick, NativeAdResult nativeAd, int changedBits, int defaultBits) {
        this.title = title;
        this.note = note;
        this.section = section;
        this.sectionId = sectionId;
        this.selectedPartId = selectedPartId;
        this.selectedItemId = selectedItemId;
        this.onBackClick = onBackClick;
        this.onSearchClick = onSearchClick;
        this.onMoreClick = onMoreClick;
        this.nativeAd = nativeAd;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed mask gets bit 0 set and goes through updateChangedFlags. The default mask is
        // passed unchanged, so parameters that used their defaults in the first call keep doing
        // so.
        ContentScreenKt.ContentScreen(this.title, this.note, this.section, this.sectionId, this.selectedPartId,
				this.selectedItemId, this.onBackClick, this.onSearchClick, this.onMoreClick, this.nativeAd, composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}

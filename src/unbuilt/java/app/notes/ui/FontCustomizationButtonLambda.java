/*
 * Replays one FontCustomizationButton call, with its label, font family, selected and enabled
 * flags and click callback, when the Compose runtime restarts its scope.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import com.soldezo.views.contentScreen.ThemeBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FontCustomizationButtonLambda implements Function2 {
    public final String label;
    public final FontFamily fontFamily;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    /**
     * The only mask this call takes. On a rerun it gets bit 0 set with | 1 and then passes through
     * updateChangedFlags, so changed 0 becomes 1 before that update.
     */
    public final int changedBits;

    public FontCustomizationButtonLambda(String label, FontFamily fontFamily, boolean isSelected, boolean isEnabled, Function0 onClick, int changedBits) {
        this.label = label;
        this.fontFamily = fontFamily;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer; its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ThemeBottomSheetContentKt.FontCustomizationButton(this.label, this.fontFamily, this.isSelected, this.isEnabled, this.onClick,
				composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one ThemeBottomSheetContent call so the Compose runtime can repeat
 * the call when its scope restarts. Those arguments are width, height, corner radius, the dark
 * theme flag, the selected theme index, five one-argument callbacks and a close callback. Invoke
 * takes the composer from its first argument, discards the second, and replays the call with the
 * stored masks.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.views.contentScreen.ThemeBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeBottomSheetLambda implements Function2 {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final boolean isDarkTheme;
    public final int selectedTheme;
    /**
     * The callbacks are held by reference and handed on unchanged; none of them is called here.
     */
    public final Function1 onThemeSelected;
    public final Function1 onColorSelected;
    public final Function1 onFontSelected;
    public final Function1 onDismiss;
    public final Function1 onApply;
    public final Function0 onClose;
    public final int changedBits;
    public final int defaultBits;

    public ThemeBottomSheetLambda(float width, float height, float cornerRadius, boolean isDarkTheme, int selectedTheme, Function1 onThemeSelected, Function1 onColorSelected, Function1 onFontSelected, Function1 onDismiss, Function1 onApply, Function0 onClose, int changedBits, int defaultBits) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.isDarkTheme = isDarkTheme;
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = onThemeSelected;
        this.onColorSelected = onColorSelected;
        this.onFontSelected = onFontSelected;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.onClose = onClose;
        // Changed and default masks are captured from the first call so a restart passes the same
        // argument state; only the changed mask goes through updateChangedFlags.
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer or the cast fails; its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The | 1 sets bit 0 of the changed mask before updateChangedFlags, so 8 becomes 9, for
        // example, which marks the rerun as forced.
        ThemeBottomSheetContentKt.ThemeBottomSheetContent(this.width, this.height, this.cornerRadius, this.isDarkTheme,
				this.selectedTheme, this.onThemeSelected, this.onColorSelected, this.onFontSelected, this.onDismiss,
				this.onApply, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
				this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of a HighlightedTextView call and repeats that call when the Compose
 * runtime restarts its scope. The arguments are the text, highlight and suffix strings, font size,
 * line height, letter spacing, font family, layout direction and modifier. The variant chosen at
 * construction selects a branch in invoke. Both branches read the composer from the first argument
 * and make the same call with the same fields and masks.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import com.soldezo.views.contentScreen.ContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HighlightedTextViewLambda implements Function2 {
    public final int variant;
    public final String text;
    public final String highlight;
    public final String suffix;
    public final float fontSize;
    public final float lineHeight;
    public final float letterSpacing;
    public final FontFamily fontFamily;
    public final LayoutDirection layoutDirection;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Variant is the last constructor parameter but is assigned first; the order of these
     * assignments has no effect.
     */
    public HighlightedTextViewLambda(String text, String highlight, String suffix, float fontSize, float lineHeight, float letterSpacing, FontFamily fontFamily, LayoutDirection layoutDirection, Modifier modifier, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.text = text;
        this.highlight = highlight;
        this.suffix = suffix;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.layoutDirection = layoutDirection;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 and every other value reach an identical call, so any integer is accepted and
        // the same text is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed mask gets bit 0 set by | 1 and then passes through
                // updateChangedFlags; for example, 2 becomes 3 first. The default mask is passed
                // as stored.
                ContentScreenKt.HighlightedTextView(this.text, this.highlight, this.suffix, this.fontSize,
						this.lineHeight, this.letterSpacing, this.fontFamily, this.layoutDirection, this.modifier,
						composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ContentScreenKt.HighlightedTextView(this.text, this.highlight, this.suffix, this.fontSize,
						this.lineHeight, this.letterSpacing, this.fontFamily, this.layoutDirection, this.modifier,
						composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}

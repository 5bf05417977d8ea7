/*
 * Wraps highlighted text in a SelectionContainer so its text can be selected. When the body is not
 * skipped, it copies the captured modifier, strings, sizes and font family into a
 * HighlightedTextContent block. It turns that block into a remembered composable lambda and passes
 * it as the container's content.
 */
package app.notes.ui;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableHighlightedTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String highlight;
    public final String hint;
    public final float lineHeight;
    public final float letterSpacing;
    public final float fontSize;
    public final FontFamily fontFamily;

    public SelectableHighlightedTextLambda(Modifier modifier, String text, String highlight, String hint, float lineHeight, float letterSpacing, float fontSize, FontFamily fontFamily) {
        this.modifier = modifier;
        this.text = text;
        this.highlight = highlight;
        this.hint = hint;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips only when changed & 3 equals 2 and the composer allows it; for example, changed 6
        // may skip, while changed 1 builds the container.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395546507, changed, -1, "com.soldezo.views.contentScreen.HighlightedTextView.<anonymous> (ContentScreen.kt:366)");
            }
            // Each field is copied to a local. The locals are then passed to
            // HighlightedTextContent in the same order as this class's constructor: modifier,
            // text, highlight, hint, lineHeight, letterSpacing, fontSize, fontFamily.
            float fontSize = this.fontSize;
            FontFamily fontFamily = this.fontFamily;
            Modifier modifier = this.modifier;
            String text = this.text;
            String highlight = this.highlight;
            String hint = this.hint;
            float lineHeight = this.lineHeight;
            float letterSpacing = this.letterSpacing;
			HighlightedTextContent highlightedTextContent = new HighlightedTextContent(modifier, text, highlight, hint, lineHeight, letterSpacing, fontSize, fontFamily);
			// rememberComposableLambda keeps one lambda object under key 1088664536 in the
			// composition and updates its block on each pass. So SelectionContainer receives the
			// same instance across recompositions, while the newest captured values are drawn.
			Function2 lambda = (Function2) ComposableLambdaKt.rememberComposableLambda(1088664536, true, highlightedTextContent, composer, 54);
            // The container gets a null modifier and the remembered lambda as its content.
            SelectionContainerKt.SelectionContainer((Modifier) null, lambda, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

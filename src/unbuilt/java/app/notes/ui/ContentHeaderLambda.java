/*
 * Stores every argument of one ContentHeader call so the Compose runtime can run that call again
 * when its scope restarts. Invoke takes the composer from its first argument and ignores the
 * incoming integer. It then replays the stored title, note, sizes, line limit, flags, callbacks
 * and modifier with the stored masks, and returns Unit.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soldezo.views.contentScreen.ContentHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHeaderLambda implements Function2 {
    public final String title;
    public final String note;
    public final float titleSize;
    public final float letterSpacing;
    public final float spacing;
    public final int maxLines;
    public final boolean showBookmark;
    public final boolean showNote;
    public final Function0 onBookmarkClick;
    public final Function1 onNoteClick;
    public final Modifier modifier;
    /**
     * The two changed masks and the default mask from the first call are kept so that a rerun
     * reports the same argument state.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public ContentHeaderLambda(String title, String note, float titleSize, float letterSpacing, float spacing, int maxLines, boolean showBookmark, boolean showNote, Function0 onBookmarkClick, Function1 onNoteClick, Modifier modifier, int changedBits, int changedBits2, int defaultBits) {
        this.title = title;
        this.note = note;
        this.titleSize = titleSize;
        this.letterSpacing = letterSpacing;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.showBookmark = showBookmark;
        this.showNote = showNote;
        this.onBookmarkClick = onBookmarkClick;
        this.onNoteClick = onNoteClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer, or the cast throws ClassCastException. Its value
        // is discarded because the masks come from the fields.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The | 1 sets bit 0 of the first changed mask, which marks the rerun as forced;
        // changedBits 4, for example, becomes 5 before updateChangedFlags. The second changed mask
        // goes through updateChangedFlags without that bit, and defaultBits is passed unchanged.
        ContentHeaderKt.ContentHeader(this.title, this.note, this.titleSize, this.letterSpacing, this.spacing, this.maxLines,
				this.showBookmark, this.showNote, this.onBookmarkClick, this.onNoteClick, this.modifier, composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits2),
				this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the full argument list of one ContentItem call so it can be repeated when the Compose
 * runtime restarts its scope. That list holds the content, its index and count, the search query,
 * position, paddings, column count, native ad result, selected note, bookmark, selection and
 * expansion flags, and three callbacks. Invoke reads the composer from the first argument, ignores
 * the second, and calls ContentItem with the stored values.
 */
package app.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soldezo.ad.NativeAdResult;
import com.soldezo.data.Content;
import com.soldezo.views.contentScreen.ContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentItemLambda implements Function2 {
    public final Content content;
    public final int index;
    public final int count;
    public final String query;
    public final int position;
    public final float leftPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final int columns;
    public final NativeAdResult nativeAd;
    public final String selectedNote;
    public final boolean isBookmarked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onNoteClick;
    public final boolean isSelected;
    public final boolean isExpanded;
    /**
     * Two masks are kept from the original call. ContentItem receives both after
     * updateChangedFlags, so on a rerun each is handled as a changed mask.
     */
    public final int changedBits;
    public final int defaultBits;

    public ContentItemLambda(Content content, int index, int count, String query, int position, float leftPadding, float topPadding, float bottomPadding, int columns, NativeAdResult nativeAd, String selectedNote, boolean isBookmarked, Function0 onClick, Function0 onLongClick, Function1 onNoteClick, boolean isSelected, boolean isExpanded, int changedBits, int defaultBits) {
        this.content = content;
        this.index = index;
        this.count = count;
        this.query = query;
        this.position = position;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.columns = columns;
        this.nativeAd = nativeAd;
        this.selectedNote = selectedNote;
        this.isBookmarked = isBookmarked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onNoteClick = onNoteClick;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer and then dropped, so a non-Integer value fails
        // with ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only changedBits gets bit 0 set with | 1, which forces the rerun; changedBits 4, for
        // example, becomes 5, while defaultBits 4 reaches updateChangedFlags as 4.
        ContentScreenKt.ContentItem(this.content, this.index, this.count, this.query, this.position, this.leftPadding,
				this.topPadding, this.bottomPadding, this.columns, this.nativeAd, this.selectedNote, this.isBookmarked,
				this.onClick, this.onLongClick, this.onNoteClick, this.isSelected, this.isExpanded, composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}

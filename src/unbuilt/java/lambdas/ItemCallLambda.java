package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soldezo.data.Bookmark;
import com.soldezo.views.bookmarkScreen.BookmarkScreenKt;
import com.soldezo.views.homeScreen.HadithHomeScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables; each constructor fixes kind, and fields are reused with
 * different meanings per kind.
 */
public final class ItemCallLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int flags;
    public final Object bookmark;
    public final Function onSelect;
    public final Function0 onClick;
    public final int changedFlags;

    public ItemCallLambda(String title, String subtitle, int flags, Bookmark bookmark, Function1 onSelect, Function0 onClick, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.bookmark = bookmark;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    // kind 0 recomposes a bookmark item, kind 1 the hadith home screen
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // For kind 0 changedFlags holds the caller's changed flags, with 1 added to force
                // recomposition.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BookmarkScreenKt.BookmarkItem(this.title, this.subtitle, this.flags, (Bookmark) this.bookmark, (Function1) this.onSelect, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer homeComposer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int homeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // For kind 1 the fields are crossed over: bookmark holds the Modifier, flags the
                // changed mask and changedFlags the defaults mask, and onSelect is invoked as a
                // Function0.
                HadithHomeScreenKt.HadithHomeScreen(this.title, this.subtitle, (Modifier) this.bookmark, this.onClick, (Function0) this.onSelect, homeComposer, homeChangedFlags, this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor; onSelect here must be a Function0, which the default branch relies on.
     */
    public ItemCallLambda(String title, String subtitle, Modifier modifier, Function0 onClick, Function0 onSelect, int flags, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.bookmark = modifier;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}

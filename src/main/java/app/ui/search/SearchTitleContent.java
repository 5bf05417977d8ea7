/*
 * Compose content lambda for the search screen's title area that draws a TitleBar with the
 * localized search title and the back handler given at construction. It follows the generated
 * composable pattern: it skips work when allowed and otherwise emits the bar between optional
 * trace markers.
 */
package app.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.soldezo.AppResources;
import com.soldezo.composables.TitleBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTitleContent implements Function2 {
    public final Function0 onBack;

    public SearchTitleContent(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of the changed mask equal to 2, with the composer also skipping, mean
        // recomposition can be skipped, so the group is jumped over.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by the same check, so events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450856598, changed, -1, "com.soldezo.views.searchScreen.SearchView.<anonymous> (SearchView.kt:45)");
            }
            TitleBarKt.TitleBar(StringResources_androidKt.stringResource(AppResources.string.search_title, composer, 0), "", false, this.onBack, null, null, null, composer, 48, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

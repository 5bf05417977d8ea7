/*
 * Draws the default filled search icon, tinted with the theme's onSurfaceVariant color. Its
 * content description is read from a string resource. A single shared instance is created in the
 * static initializer. The Compose runtime invokes it with a Composer and a changed mask, and it
 * skips its body when allowed.
 */
package app.notes.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.soldezo.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {
    /**
     * Created once when the class loads. The class holds no fields besides this one, so every
     * caller can share the same object.
     */
    public static final SearchIconLambda INSTANCE;

    static {
        SearchIconLambda searchIconLambda = new SearchIconLambda();
        INSTANCE = searchIconLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips only when changed & 3 equals 2 and the composer reports skipping. For example,
        // changed 6 may skip, while changed 0 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-251446084, changed, -1, "com.soldezo.views.contentScreen.ComposableSingletons$ContentScreenKt.lambda-1.<anonymous> (ContentScreen.kt:164)");
            }
            ImageVector search = SearchKt.getSearch(Icons.INSTANCE.getDefault());
            // The content description reads the search string resource.
            String contentDescription = StringResources_androidKt.stringResource(AppResources.string.search_title, composer, 0);
            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
            // The icon receives the vector, the resource text and the tint computed above; the
            // modifier argument is null.
            IconKt.Icon_ww6aTOc(search, contentDescription, (Modifier) null, tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

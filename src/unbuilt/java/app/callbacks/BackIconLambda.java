/*
 * Draws the back-arrow icon as a stateless composable lambda. It skips work when Compose reports
 * nothing changed and emits trace events only while tracing is active.
 */
package app.callbacks;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.soldezo.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Back icon composable used by the section screen. */
public final class BackIconLambda implements Function2 {
    /**
     * One shared instance suffices because the lambda captures no state.
     */
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits of the changed mask equal 2 and the composer permits
        // skipping; for example changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783576394, changed, -1, "com.soldezo.views.sectionScreen.ComposableSingletons$SectionScreenKt.lambda-1.<anonymous> (SectionScreen.kt:78)");
            }
            // The back arrow, described by the back string resource.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(AppResources.string.back, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 0, 4);
            // Each traceEventStart is paired with this traceEventEnd, and both sit behind the same
            // tracing check so they stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

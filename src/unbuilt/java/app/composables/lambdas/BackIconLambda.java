/*
 * Emits a back-arrow icon tinted with the theme's onSurfaceVariant color and labelled from the
 * back string resource. It holds no state, so one shared instance serves every call.
 */
package app.composables.lambdas;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {

    /**
     * Shared stateless instance; each invocation reads the theme and strings from the composer
     * passed in.
     */
    public static final BackIconLambda instance = new BackIconLambda();


    public BackIconLambda() {
    }

    // com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-3.<anonymous> (TitleBar.kt:46)
    @Override
    public final Object invoke(Object o, Object count) {
        Composer composer = (Composer) o;
        int changed = ((Number) count).intValue();
        // A changed mask whose low two bits are 2, on a composer that is skipping, skips the whole
        // group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1442181758, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-3.<anonymous> (TitleBar.kt:46)");
            }
            // Read from the current MaterialTheme on every run, so the tint follows theme changes.
            long iconTint =
                    MaterialTheme.INSTANCE.
                            getColorScheme(composer, MaterialTheme.$stable).
                            getOnSurfaceVariant_0d7_KjU();

            // The auto-mirrored arrow flips in right-to-left layouts; the modifier slot is null.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(com.soldezo.AppResources.string.back, composer, 0),
                    null, iconTint, composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

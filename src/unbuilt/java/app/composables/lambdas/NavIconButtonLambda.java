/*
 * Fills the navigation-icon slot of a title bar. When showIcon is set, it places an IconButton
 * wired to the captured onClick, with a shared content lambda from the title bar singletons;
 * otherwise it emits nothing.
 */
package app.composables.lambdas;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.soldezo.composables.ComposableSingletons$TitleBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavIconButtonLambda implements Function2 {

    public final boolean showIcon;
    public final Function0 onClick;


    public NavIconButtonLambda(boolean showIcon, Function0 onClick) {
        this.showIcon = showIcon;
        this.onClick = onClick;
    }

    // com.soldezo.composables.TitleBar.<anonymous> (TitleBar.kt:44)
    @Override
    public final Object invoke(Object o, Object changedVal) {
        Composer composer = (Composer) o;
        int changed = ((Number) changedVal).intValue();
        // Skip test: low bits equal to 2 on a skipping composer end the group without drawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1834775690, changed, -1, "com.soldezo.composables.TitleBar.<anonymous> (TitleBar.kt:44)");
            }
            // With showIcon false the slot stays empty, yet the trace end below still pairs with
            // the trace start above.
            if (showIcon) {
                // The content lambda comes from the title bar singleton holder and is named
                // lambda-3, the same name that appears in BackIconLambda's trace label.
                Function2 backIcon = ComposableSingletons$TitleBarKt.INSTANCE.getLambda_3$app_ghanaRelease();
                IconButtonKt.IconButton(onClick, null,
                        false, null,
                        null, backIcon,
                        composer, 0x00030000, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

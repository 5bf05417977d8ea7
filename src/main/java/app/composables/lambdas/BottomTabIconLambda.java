/*
 * Draws the icon of one bottom navigation tab from the captured Screen, as a Compose content
 * lambda that takes a Composer and a changed mask. Unless the group can be skipped, the screen's
 * icon resource becomes a painter and goes to TabIcon together with the screen's name.
 */
package app.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.soldezo.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomTabIconLambda implements Function2 {
    public final Screen screen;


    public BottomTabIconLambda(Screen screen) {
        this.screen = screen;
    }


    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changed).intValue();

        // With changedFlags 2, (2 & 3) is 2, so a skipping composer jumps to the group end and
        // nothing is redrawn; with 0 or 1 the body runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1233698196, changedFlags, -1, "com.soldezo.composables.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (BottomTab.kt:37)");
            }
            // getIcon may yield null, in which case the conditional below falls back to the
            // notes_filled drawable, so painterResource always receives a resource id.
            Integer iconRes = screen.getIcon();

            BottomNavigationBarContentKt.TabIcon(
                    PainterResources_androidKt.painterResource(iconRes != null ?
                            iconRes :
                            com.soldezo.AppResources.drawable.notes_filled, composer, 0),
                    screen.getName(),
                    composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;

    }



}

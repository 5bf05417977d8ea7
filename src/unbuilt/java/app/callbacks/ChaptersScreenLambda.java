/*
 * Composes a section screen titled Chapters whose items are the entries of two bundled JSON files
 * joined in order. The handler objects passed to the screen are remembered in one replace group,
 * so the same instances survive recomposition instead of being rebuilt. The data list, by
 * contrast, is read from the files again on every recomposition that is not skipped.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import helpers.ComposeNodeHelper;

import com.soldezo.data.ContentDataKt;
import com.soldezo.views.sectionScreen.SectionScreenKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/* Section screen listing the chapters of both bundled JSON files. */
public final class ChaptersScreenLambda implements Function2 {
    /**
     * Stateless, so a single shared instance is used.
     */
    public static final ChaptersScreenLambda INSTANCE = new ChaptersScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 plus a skipping composer means the previous output is kept and
        // nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(82025096, changed, -1, "com.soldezo.views.sectionScreen.ComposableSingletons$SectionScreenKt.lambda-2.<anonymous> (SectionScreen.kt:269)");
            }
            // Entries from constitution.json come first and the second file's entries follow; the
            // local context is consumed once for each read.
            List chapters = CollectionsKt___CollectionsKt.plus((Collection) ContentDataKt.getFile(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "constitution.json"), (Iterable) ContentDataKt.getFile(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "Bukhari.json"));
            composer.startReplaceGroup(1072076920);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A value is created only when the slot is empty, that is on first composition; later
            // passes reuse the stored handler.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ChapterTitleHandler();
                composer.updateRememberedValue(rememberedValue);
            }
            Function4 function4 = (Function4) rememberedValue;
            // Each remembered slot has its own key; keeping these keys and their order unchanged
            // lets later compositions find the same stored objects.
            Object rememberedValue2 = ComposeNodeHelper.nextGroupRememberedValue(composer, 1072081664);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new AppInitializer(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Object rememberedValue3 = ComposeNodeHelper.nextGroupRememberedValue(composer, 1072080672);
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new AppInitializer(1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposeNodeHelper.nextGroupRememberedValue(composer, 1072082816);
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new AppInitializer(2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function03 = (Function0) rememberedValue4;
            // Closes the group opened before the first remembered slot, keeping the remembered
            // reads balanced.
            composer.endReplaceGroup();
            // No native ad is supplied to this screen.
            SectionScreenKt.SectionScreen("Chapters", chapters, function4, function0, function02, function03, null, composer, 1797510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

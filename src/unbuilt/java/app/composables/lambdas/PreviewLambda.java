/*
 * Bundles five title-bar and title preview bodies in one Function2 class and picks the body by the
 * index given at construction. Indices 0 and 1 emit nothing. Index 2 shows a TitleBar with a
 * remembered click handler. Indices 3 and 4 show a Title with fixed sample texts. Every branch
 * applies the same skip check and wraps its work in optional trace events.
 */
package app.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.callbacks.AppInitializer;

import com.soldezo.composables.TitleBarKt;
import com.soldezo.composables.TitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {

    /**
     * These constants use indices 0 to 4 to select the switch cases below; any index not matched
     * by cases 0 to 3 lands in the default branch.
     */
    public static final PreviewLambda titleBarLambda1 = new PreviewLambda(0);
    public static final PreviewLambda titleBarLambda2 = new PreviewLambda(1);
    public static final PreviewLambda titleBarLambda4 = new PreviewLambda(2);
    public static final PreviewLambda titleLambda1 = new PreviewLambda(3);
    public static final PreviewLambda titleLambda2 = new PreviewLambda(4);

    /**
     * Fixed for the object's lifetime and read only by the switch in invoke.
     */
    public final int index;

    public PreviewLambda(int idx) {
        this.index = idx;

    }

    @Override
    public final Object invoke(Object o, Object count) {
        Composer composer = (Composer) o;
        int changed = ((Number) count).intValue();

        switch (index) {
            // com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-1.<anonymous> (TitleBar.kt:27)
            case 0 -> {
                // With changed 2 on a skipping composer nothing runs; with changed 0 the empty
                // body runs and produces only trace events.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1840345702, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-1.<anonymous> (TitleBar.kt:27)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-2.<anonymous> (TitleBar.kt:28)
            case 1 -> {
                // Same empty body as case 0, differing only in its trace key.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1620136236, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-2.<anonymous> (TitleBar.kt:28)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-4.<anonymous> (TitleBar.kt:66)
            case 2 -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1287504285, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleBarKt.lambda-4.<anonymous> (TitleBar.kt:66)");
                    }
                    // The replace group scopes the remembered slot, so the lookup below finds the
                    // value stored on an earlier pass.
                    composer.startReplaceGroup(-1828402221);
                    Object remembered = composer.rememberedValue();
                    // Empty marks a slot that was never filled; only then is a new handler built,
                    // so recompositions reuse the first one instead of allocating another.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new AppInitializer(14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Title and subtitle are literal sample strings; false goes into TitleBar's
                    // third parameter, the one TitleBarOrHomeLambda's constructor calls isRoot.
                    TitleBarKt.TitleBar("Title al Buhari", "This is it", false,
                            onClick, null, null, null, composer, 3126, 0x74);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // com.soldezo.composables.ComposableSingletons$TitleKt.lambda-1.<anonymous> (Title.kt:49)
            case 3 -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-176424945, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleKt.lambda-1.<anonymous> (Title.kt:49)");
                    }
                    // The first argument is a literal string and is displayed as written, not
                    // evaluated.
                    TitleKt.Title("sampleQuestion.question.toString()", "20 questions",
                            null, null, composer, 54, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // com.soldezo.composables.ComposableSingletons$TitleKt.lambda-2.<anonymous> (Title.kt:61)
            default -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1786573394, changed, -1, "com.soldezo.composables.ComposableSingletons$TitleKt.lambda-2.<anonymous> (Title.kt:61)");
                    }
                    // Same Title call as case 3 but with an empty second text, so the two previews
                    // differ only there.
                    TitleKt.Title("sampleQuestion.question.toString()", "", null, null, composer, 54, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

            }
        }
        return Unit.INSTANCE;
    }
}

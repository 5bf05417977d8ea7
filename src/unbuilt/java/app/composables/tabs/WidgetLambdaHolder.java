/*
 * Holds two fixed Glance content lambdas in one class, picked by kind: kind 0 shows the text Hello
 * World and any other kind calls SecondWidgetKt.WidgetContent. Both branches share one shape: read
 * the Composer and changed flags, skip the group when allowed, otherwise emit content between
 * optional trace events, and return Unit.
 */
package app.composables.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.text.TextKt;

import com.soldezo.widget.SecondWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetLambdaHolder implements Function2 {
    /**
     * Shared objects for kinds 0 and 1; creating more only repeats these two behaviours, since
     * every kind other than 0 takes the default branch.
     */
    public static final WidgetLambdaHolder myAppWidgetLambda = new WidgetLambdaHolder(0);
    public static final WidgetLambdaHolder secondWidgetLambda = new WidgetLambdaHolder(1);
    public final int kind;

    public WidgetLambdaHolder(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // Content is skipped only when the flags' low two bits equal 2 and the composer
                // allows skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1169201851, intValue, -1, "com.soldezo.widget.ComposableSingletons$MyAppWidgetReceiverKt.lambda-1.<anonymous> (MyAppWidgetReceiver.kt:105)");
                    }
                    TextKt.Text("Hello World", null, null, 0, composer, 6, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1610860204, intValue, -1, "com.soldezo.widget.ComposableSingletons$SecondWidgetKt.lambda-1.<anonymous> (SecondWidget.kt:57)");
                    }
                    // WidgetContent receives 0 as its changed flags rather than intValue.
                    SecondWidgetKt.WidgetContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

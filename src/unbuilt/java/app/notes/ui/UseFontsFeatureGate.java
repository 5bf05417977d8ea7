/*
 * Checks whether the current subscription may use a given font and routes the action accordingly.
 * With access, the font index is boxed and handed to onAllowed; without it, onDenied runs with no
 * argument. Either way invoke returns Unit.
 */
package app.notes.ui;

import com.soldezo.views.subscriptionScreen.SubscriptionFeature;
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UseFontsFeatureGate implements Function0 {
    public final int fontIndex;
    public final Function1 onAllowed;
    public final Function0 onDenied;

    public UseFontsFeatureGate(int fontIndex, Function1 onAllowed, Function0 onDenied) {
        this.fontIndex = fontIndex;
        this.onAllowed = onAllowed;
        this.onDenied = onDenied;
    }

    @Override
    public final Object invoke() {
        // Passes the font index on only when the subscription allows using it
        SubscriptionFeatureManager instance = SubscriptionFeatureManager.Companion.getInstance();
        SubscriptionFeature subscriptionFeature = SubscriptionFeature.UseFonts;
        int index = this.fontIndex;
        // The index is passed to canUseFeature together with UseFonts. For index 3, the allowed
        // branch calls onAllowed with Integer 3, and a refusal calls only onDenied.
        if (instance.canUseFeature(subscriptionFeature, index)) {
            Integer boxedIndex = index;
            this.onAllowed.invoke(boxedIndex);
        } else {
            this.onDenied.invoke();
        }
        return Unit.INSTANCE;
    }
}

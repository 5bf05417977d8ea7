package com.soldezo.views.bookmarkScreen;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless function that returns -300 for any index.
 */
public final class ReturnMinus300Lambda implements Function1 {
    public static final ReturnMinus300Lambda INSTANCE = new ReturnMinus300Lambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return -300;
    }
}

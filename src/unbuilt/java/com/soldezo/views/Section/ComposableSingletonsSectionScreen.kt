/*
 * Builds two composable lambdas once, on first use of the object, so the section screen shares
 * these instances rather than building new ones on each composition.
 */
package com.soldezo.views.Section

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import i6.a_2
import i6.c_2

// Shared, pre-built composable lambdas used by the section screen.
internal object `ComposableSingletons$SectionScreenKt` {
    /**
     * Untracked (false); the cast exposes the (Composer, Int) call shape.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            469199177,
            false,
            a_2.e
        ) as Function2<Composer, Int, Unit>

    /**
     * Uses its own group key, distinct from lambda_1.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            138716636,
            false,
            c_2.e
        ) as Function2<Composer, Int, Unit>
}

/*
 * Builds one composable lambda once, when the object is first loaded, so every caller shares that
 * single instance.
 */
package com.soldezo.views.Search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import h6.a_2

// Shared, pre-built composable lambdas used by the search view.
internal object `ComposableSingletons$SearchViewKt` {
    /**
     * The integer is its group key, and false leaves the lambda untracked.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2095086754,
            false,
            a_2.e
        ) as Function2<Composer, Int, Unit>
}

/*
 * Holds three composable lambdas, each wrapped once by composableLambdaInstance under its own
 * fixed key and kept in a static field. Callers such as the screen preview therefore reuse one
 * instance rather than building a new lambda on every composition.
 */
package com.soldezo.views.preamble

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import preamblescreen.PreambleLambdaOne
import preamblescreen.PreambleLambdaTwo
import preamblescreen.PreambleLambdaThree

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPreambleScreenKt {
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1216260716,
        false, PreambleLambdaOne.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        162325850,
        false, PreambleLambdaTwo.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The screen's preview invokes this one; the cast exposes it as a plain Function2 taking a
     * Composer and an Int.
     */
    @JvmField
    val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        345281739,
        false, PreambleLambdaThree.INSTANCE
    ) as Function2<Composer, Int, Unit>
}

/*
 * Builds each wrapper once, on first access to the object, so every use shares one instance
 * instead of a new lambda per composition.
 */
package com.soldezo.views.noteScreen

import androidx.compose.runtime.internal.composableLambdaInstance

import notes.DeleteIconComposable
import notes.NotesScreenComposable

// Cached composable lambdas shared by the notes screen
object `ComposableSingletons$NotesScreenKt` {
    /**
     * Wraps DeleteIconComposable.INSTANCE; passing false tells Compose not to track this lambda.
     */
    internal val lambda1 = composableLambdaInstance(
        -1748118372, false,
        DeleteIconComposable.INSTANCE
    )

    /**
     * Same pattern for NotesScreenComposable.INSTANCE, under a different key.
     */
    internal val lambda2 = composableLambdaInstance(
        -2070133261, false,
        NotesScreenComposable.INSTANCE
    )
}

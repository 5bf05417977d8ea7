package app.graphics.capture

import androidx.compose.ui.graphics.drawscope.DrawScope

// Draw action that leaves the scope untouched.
object EmptyDrawScopeAction : (DrawScope) -> Unit {
    /**
     * Deliberately empty so callers can pass a draw action that paints nothing.
     */
    override fun invoke(scope: DrawScope) {
    }
}

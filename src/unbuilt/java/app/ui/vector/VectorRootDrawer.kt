/*
 * Draws a vector component's root group into a DrawScope after scaling the canvas by the
 * component's root scale factors, then hands the draw context back for restoring.
 */
package app.ui.vector

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorComponent
import drawing.ComposeTraceHelper

// Draws the root group scaled by the component's root scale

class VectorRootDrawer(private val component: VectorComponent) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val comp = component
        val root = comp.root
        val viewportW = comp.rootScaleX
        val viewportH = comp.rootScaleY
        val zero = Offset.Zero
        val dc = scope.drawContext
        val canvasSize = dc.size
        // The finally block passes the context and the size read before scaling to
        // restoreDrawContext, even if drawing throws.
        dc.canvas.save()
        try {
            // Scaling is about the origin: with a root scale of 2 by 2, a root point at (10, 5)
            // lands at (20, 10).
            dc.transform.scale(viewportW, viewportH, zero)
            with(root) { scope.draw() }
        } finally {
            ComposeTraceHelper.restoreDrawContext(dc, canvasSize)
        }
    }
}

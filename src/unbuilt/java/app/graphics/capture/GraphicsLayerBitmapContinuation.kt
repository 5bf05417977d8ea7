/*
 * Suspends until the given graphics layer is rendered into an ImageBitmap, then returns it.
 */
package app.graphics.capture

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

suspend fun graphicsLayerBitmapContinuation(layer: GraphicsLayer): ImageBitmap {
    return layer.toImageBitmap()
}

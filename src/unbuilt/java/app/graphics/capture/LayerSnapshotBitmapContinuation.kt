/*
 * Suspends while the snapshot helper turns the given graphics layer into a platform Bitmap, then
 * returns that bitmap.
 */
package app.graphics.capture

import android.graphics.Bitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.LayerSnapshotV22

suspend fun layerSnapshotBitmapContinuation(snapshot: LayerSnapshotV22, layer: GraphicsLayer): Bitmap {
    return snapshot.toBitmap(layer)
}

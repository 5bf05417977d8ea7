package lambdas

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Captures a Composable to a bitmap and shares it.
 */
suspend fun ComposableShareJob(context: Context, content: @Composable () -> Unit) {
    // 1. Capture the view to a Bitmap
    val bitmap = captureComposableToBitmap(context, content)

    // 2. Pass that Bitmap to our share helper
    shareBitmap(context, bitmap)
}

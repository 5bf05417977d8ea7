/*
 * Stores every argument of one Group call and replays it as a composable, so a group with its
 * transform, clip path and child content can be kept and passed around as a value.
 */
package app.ui.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode

// Re-invokes Group with the captured arguments

class GroupContentLambda(
    private val name: String,
    private val rotation: Float,
    private val pivotX: Float,
    private val pivotY: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val translationX: Float,
    private val translationY: Float,
    private val clipPathData: List<PathNode>,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments pass through unchanged; content runs as the group's children, so the stored
        // transforms and clip apply to it.
        Group(
            name = name,
            rotation = rotation,
            pivotX = pivotX,
            pivotY = pivotY,
            scaleX = scaleX,
            scaleY = scaleY,
            translationX = translationX,
            translationY = translationY,
            clipPathData = clipPathData,
            content = content
        )
    }
}

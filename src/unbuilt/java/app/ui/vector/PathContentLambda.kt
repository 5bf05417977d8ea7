/*
 * Stores every argument of one vector Path call and replays it when invoked in composition, so a
 * path with its fill, stroke and trim settings can be kept and emitted later as a value.
 */
package app.ui.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.PathNode

// Re-invokes Path with the captured arguments

class PathContentLambda(
    private val pathData: List<PathNode>,
    private val pathFillType: PathFillType,
    private val pathName: String,
    private val fill: Brush?,
    private val fillAlpha: Float,
    private val stroke: Brush?,
    private val strokeAlpha: Float,
    private val strokeLineWidth: Float,
    private val strokeLineCap: StrokeCap,
    private val strokeLineJoin: StrokeJoin,
    private val strokeLineMiter: Float,
    private val trimPathStart: Float,
    private val trimPathEnd: Float,
    private val trimPathOffset: Float
) {
    /**
     * Must be called from vector content, such as a Group or vector painter block, since Path adds
     * a node only there.
     */
    @Composable
    operator fun invoke() {
        // pathName maps to Path's name; a null fill or stroke leaves that part unpainted. Trim
        // values are fractions of the path's length, so start 0 and end 0.5 draw only its first
        // half.
        Path(
            pathData = pathData,
            pathFillType = pathFillType,
            name = pathName,
            fill = fill,
            fillAlpha = fillAlpha,
            stroke = stroke,
            strokeAlpha = strokeAlpha,
            strokeLineWidth = strokeLineWidth,
            strokeLineCap = strokeLineCap,
            strokeLineJoin = strokeLineJoin,
            strokeLineMiter = strokeLineMiter,
            trimPathStart = trimPathStart,
            trimPathEnd = trimPathEnd,
            trimPathOffset = trimPathOffset
        )
    }
}

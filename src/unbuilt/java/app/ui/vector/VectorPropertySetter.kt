/*
 * Sets one property of a vector GroupComponent or PathComponent, chosen by an integer field index,
 * through a two-argument function taking the target object and the new value. The companion holds
 * one shared setter per index: 0 to 8 target groups and 9 to 22 target paths. Numeric values may
 * arrive as any Number and are turned into Float, while other values are cast to their exact type.
 */
package app.ui.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode

// Property setters for vector group and path components

class VectorPropertySetter(private val fieldIndex: Int) :
    (Any, Any) -> Unit {
    /**
     * These setters hold no state beyond the index, so one instance serves every component; each
     * index here must match its branch in invoke.
     */
    companion object {
        val nameSetter = VectorPropertySetter(0)
        val rotationSetter = VectorPropertySetter(1)
        val pivotXSetter = VectorPropertySetter(2)
        val pivotYSetter = VectorPropertySetter(3)
        val scaleXSetter = VectorPropertySetter(4)
        val scaleYSetter = VectorPropertySetter(5)
        val translationXSetter = VectorPropertySetter(6)
        val translationYSetter = VectorPropertySetter(7)
        val clipPathDataSetter = VectorPropertySetter(8)
        val strokeLineCapSetter = VectorPropertySetter(9)
        val strokeLineMiterSetter = VectorPropertySetter(10)
        val trimPathStartSetter = VectorPropertySetter(11)
        val trimPathEndSetter = VectorPropertySetter(12)
        val trimPathOffsetSetter = VectorPropertySetter(13)
        val pathNameSetter = VectorPropertySetter(14)
        val pathDataSetter = VectorPropertySetter(15)
        val pathFillTypeSetter = VectorPropertySetter(16)
        val fillSetter = VectorPropertySetter(17)
        val fillAlphaSetter = VectorPropertySetter(18)
        val strokeSetter = VectorPropertySetter(19)
        val strokeAlphaSetter = VectorPropertySetter(20)
        val strokeLineWidthSetter = VectorPropertySetter(21)
        val strokeLineJoinSetter = VectorPropertySetter(22)
    }

    /**
     * Passing the wrong component type throws ClassCastException, for example a PathComponent to
     * rotationSetter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any, value: Any) {
        when (fieldIndex) {
            0 -> (obj as GroupComponent).name = value as String
            // The Number cast accepts Int, Double and others, so an Int 90 becomes a rotation of
            // 90.0f.
            1 -> (obj as GroupComponent).rotation = (value as Number).toFloat()
            2 -> (obj as GroupComponent).pivotX = (value as Number).toFloat()
            3 -> (obj as GroupComponent).pivotY = (value as Number).toFloat()
            4 -> (obj as GroupComponent).scaleX = (value as Number).toFloat()
            5 -> (obj as GroupComponent).scaleY = (value as Number).toFloat()
            6 -> (obj as GroupComponent).translationX = (value as Number).toFloat()
            7 -> (obj as GroupComponent).translationY = (value as Number).toFloat()
            // List element types are erased, so this cast succeeds for a list of any elements, and
            // a wrong element type fails only when the list is read.
            8 -> (obj as GroupComponent).clipPathData = value as List<PathNode>
            // From index 9 on, the target must be a PathComponent.
            9 -> (obj as PathComponent).strokeLineCap = value as StrokeCap
            10 -> (obj as PathComponent).strokeLineMiter = (value as Number).toFloat()
            11 -> (obj as PathComponent).trimPathStart = (value as Number).toFloat()
            12 -> (obj as PathComponent).trimPathEnd = (value as Number).toFloat()
            13 -> (obj as PathComponent).trimPathOffset = (value as Number).toFloat()
            // Index 14 names the path itself, unlike index 0, which names a group.
            14 -> (obj as PathComponent).name = value as String
            15 -> (obj as PathComponent).pathData = value as List<PathNode>
            16 -> (obj as PathComponent).pathFillType = value as PathFillType
            17 -> (obj as PathComponent).fill = value as Brush
            18 -> (obj as PathComponent).fillAlpha = (value as Number).toFloat()
            19 -> (obj as PathComponent).stroke = value as Brush
            20 -> (obj as PathComponent).strokeAlpha = (value as Number).toFloat()
            // Any index past 21, including 22 and larger, reaches the final branch, which sets
            // strokeLineJoin.
            21 -> (obj as PathComponent).strokeLineWidth = (value as Number).toFloat()
            else -> (obj as PathComponent).strokeLineJoin = value as StrokeJoin
        }
    }
}

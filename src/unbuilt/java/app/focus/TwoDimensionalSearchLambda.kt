/*
 * Wraps a two-dimensional search of node's children, measured from focusRect in the given
 * direction, as a beyond-bounds layout block. It turns the search result into found, keep
 * extending, or stop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.searchChildren
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.BeyondBoundsLayout

internal class TwoDimensionalSearchLambda(
    val node: FocusTargetNode, // 要搜索的节点。
    val focusRect: Rect, // 焦点矩形，用于定义搜索区域。
    val direction: FocusDirection, // 搜索方向。
    val callback: (FocusTargetNode) -> Boolean // 找到节点时的回调函数。
) : (BeyondBoundsLayout.BeyondBoundsScope) -> Boolean? {

    override fun invoke(scope: BeyondBoundsLayout.BeyondBoundsScope): Boolean? {

        // 在指定方向上搜索子节点，查找匹配的节点。
        val found = searchChildren(node, focusRect, direction, callback)

        return when {
            found -> true // 找到目标节点
            // Null is returned only while the scope reports more content, so the caller can lay
            // out more items and retry. False means no match and no further content.
            scope.hasMoreContent -> null // 没有找到，但有更多内容可搜索
            else -> false // 没有找到，且没有更多内容
        }
    }
}

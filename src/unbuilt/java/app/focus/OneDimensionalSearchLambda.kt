/*
 * Wraps a one-dimensional search of node's children, relative to otherNode in the given direction,
 * as a beyond-bounds layout block. It turns the search result into found, keep extending, or stop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.searchChildren
import androidx.compose.ui.layout.BeyondBoundsLayout

internal class OneDimensionalSearchLambda(
    val node: FocusTargetNode, // 要搜索的节点。
    val otherNode: FocusTargetNode, // 另一个节点，用于搜索的参考点。
    val direction: FocusDirection, // 搜索方向。
    val callback: (FocusTargetNode) -> Boolean // 找到节点时的回调函数。
) : (BeyondBoundsLayout.BeyondBoundsScope) -> Boolean? {

    override fun invoke(scope: BeyondBoundsLayout.BeyondBoundsScope): Boolean? {
        // 在指定方向上搜索子节点，查找匹配的节点。
        val found = searchChildren(node, otherNode, direction, callback)

        return when {
            found -> true // 找到目标节点
            // Null is returned only while the scope reports more content, so the caller can lay
            // out more and call again. False means nothing matched and nothing is left.
            scope.hasMoreContent -> null // 没有找到，但有更多内容可搜索
            else -> false // 没有找到，且没有更多内容
        }
    }
}

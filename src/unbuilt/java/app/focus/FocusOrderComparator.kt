/*
 * Orders focus targets so that nodes eligible for focus search come before ineligible ones, and
 * eligible nodes follow their layout position. For two eligible nodes it builds each LayoutNode's
 * ancestor chain from the root down. It then walks both chains in step to the first index where
 * they differ and compares the placeOrder of those two ancestors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

// 用于按照焦点树中节点之间的优先级对 FocusTargetModifierNodes 进行排序。
internal object FocusOrderComparator : Comparator<FocusTargetNode> {
    override fun compare(
        focusProperties: FocusTargetNode, // 当前要比较的 FocusTargetNode
        otherFocusProperties: FocusTargetNode // 与之进行比较的另一个 FocusTargetNode
    ): Int {
        // 检查两个节点是否都可参与焦点搜索
        if (focusProperties.isEligibleForFocusSearch && otherFocusProperties.isEligibleForFocusSearch) {
            val layoutNode = focusProperties.requireLayoutNode()
            val otherLayoutNode = otherFocusProperties.requireLayoutNode()

            // Two focus targets on the same LayoutNode compare equal, even when they are different
            // nodes.
            if (layoutNode == otherLayoutNode) {
                // 如果有相同的关联的 LayoutNode，返回 0
                return 0
            }

            // 获取第一个节点的所有祖先节点
            val parents1 = mutableVectorOf<LayoutNode>()
            var parentA: LayoutNode? = layoutNode
            while (parentA != null) {
                // Inserting at index 0 puts the root first, so index i holds depth i in both
                // chains.
                parents1.add(index = 0, element = parentA)
                parentA = parentA.parent
            }

            // 获取第二个节点的所有祖先节点
            val parents2 = mutableVectorOf<LayoutNode>()
            var parentB: LayoutNode? = otherLayoutNode
            while (parentB != null) {
                parents2.add(index = 0, element = parentB)
                parentB = parentB.parent
            }

            // 两条祖先链中较短一条的最后下标
            val minAncestors = minOf(parents1.size - 1, parents2.size - 1)

            // 迭代比较祖先，以查找公共祖先
            for (i in 0..minAncestors) {
                // For example, with chains [root, A, B] and [root, C], minAncestors is 1. Index 0
                // matches and index 1 compares A with C, so siblings order by placement. If every
                // index matches, one node is an ancestor of the other, and execution falls through
                // to the error below.
                if (parents1[i] != parents2[i]) {
                    // 比较具有不同父 LayoutNode 的两个节点的 placeOrder
                    return parents1[i].placeOrder.compareTo(parents2[i].placeOrder)
                }
            }

            // 如果找不到公共祖先，抛出异常
            error("Could not find a common ancestor between the two FocusModifiers.")
        }

        // 确定返回值基于节点是否可参与焦点搜索
        return when {
            // An eligible node sorts before an ineligible one, and two ineligible nodes compare
            // equal.
            focusProperties.isEligibleForFocusSearch -> -1
            otherFocusProperties.isEligibleForFocusSearch -> 1
            else -> 0
        }
    }
}

/*
 * Gives one two-argument function two roles, chosen by mode. Each role casts the stored and passed
 * values to the types it expects.
 */
package app.callbacks

import com.soldezo.data.Sections
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

// Mode 0 forwards a section callback with two indices; any other mode compares two descriptors with the stored pair.
internal class SectionDispatcher(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(left: Any?, right: Any?): Any? {
        // In this branch, first must be a four-argument callback and second a Sections. A null or
        // non-number left or right makes the cast throw.
        if (mode == 0) {
            (first as (
                String?, Int?, Int, Int
            ) -> Unit).invoke(
                (second as Sections).heading,
                (second as Sections).id,
                (left as Number).toInt(),
                (right as Number).toInt()
            )
            return Unit
        }
        val leftDescriptor = left as DeclarationDescriptor
        val rightDescriptor = right as DeclarationDescriptor
        // The comparison is ordered. Swapping left and right gives false unless the stored pair
        // matches that way too.
        return leftDescriptor == (first as CallableDescriptor) && rightDescriptor == (second as CallableDescriptor)
    }

}

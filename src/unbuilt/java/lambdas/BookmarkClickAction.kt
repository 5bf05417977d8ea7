package lambdas

import M7.c_2

import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.data.Sections

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.toJavaClass

/**
 * Deferred action whose work is chosen by [kind].
 */
class BookmarkClickAction(
    val callback: Any?,
    val target: Any?,
    val sections: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds the kind 2 action; the arguments are stored out of order so invoke can cast callback
     * as StorageManager, target as SupertypeLoopChecker and sections as the descriptor.
     */
    constructor(
        typeParameterDescriptor: AbstractTypeParameterDescriptor,
        storageManager: StorageManager,
        supertypeLoopChecker: SupertypeLoopChecker
    ) : this(storageManager, supertypeLoopChecker, typeParameterDescriptor, 2)

    /**
     * Each branch casts the stored fields to the types its kind expects; a mismatched kind throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> {
            // Kind 1 resolves the Java generic type of a supertype: callback is the supertype,
            // target the class data used in messages, sections the class itself.
            val superClass = (callback as KotlinType).constructor.declarationDescriptor as? ClassDescriptor
                ?: throw KotlinReflectionInternalError("Supertype not a class: ${callback.constructor.declarationDescriptor}")
            val superJavaClass = superClass.toJavaClass() ?: throw KotlinReflectionInternalError("Unsupported superclass of ${target as KClassImpl<*>.Data}: $superClass")
            // A direct superclass match uses the generic superclass; otherwise the matching
            // interface index selects the generic interface.
            if ((sections as KClassImpl<*>).jClass.superclass == superJavaClass) {
                sections.jClass.genericSuperclass!!
            } else {
                val interfaceIndex = sections.jClass.interfaces.indexOf(superJavaClass)
                // A negative index means the supertype is neither the superclass nor a directly
                // implemented interface.
                if (interfaceIndex < 0) throw KotlinReflectionInternalError("No superclass of ${target} in Java reflection for $superClass")
                sections.jClass.genericInterfaces[interfaceIndex]!!
            }
        }
        2 -> c_2(
            sections as AbstractTypeParameterDescriptor,
            callback as StorageManager,
            target as SupertypeLoopChecker
        )
        // Kinds 0 and other values open a bookmark or a note with the section title, or an empty
        // string when sections is null.
        0 -> (callback as (Bookmark, String) -> Unit)(target as Bookmark, (sections as Sections?)?.title.orEmpty())
        else -> (callback as (Note, String) -> Unit)(target as Note, (sections as Sections?)?.title.orEmpty())
    }
}

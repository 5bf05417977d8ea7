package lambdas

import com.soldezo.data.Note

/**
 * Two-argument function object tagged by [kind]; every kind is the same no-op (Note, title) click,
 * such as the notes preview's (kind 7).
 */
class TwoArgLambda(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast only to check their types. A null or non-Note p1 throws, and so does
     * a null or non-String p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Note
        p2 as String
        return Unit
    }
}

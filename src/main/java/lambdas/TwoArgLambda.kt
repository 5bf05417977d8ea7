package lambdas

import com.soldezo.data.Note

/**
 * Two-argument function object whose behaviour is chosen by [kind]; kind 7 is the notes preview's
 * no-op (Note, title) click.
 */
class IntArgLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Note
        p2 as String
        return Unit
    }
}

/*
 * A continuation which, on resume, stores the result and calls SecondWidget.provideGlance again
 * with itself.
 */
package app.composables.tabs

import com.soldezo.widget.SecondWidget
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProvideGlanceContinuation(
    val widget: SecondWidget,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The OR sets only the top bit of label and leaves its lower bits unchanged.
        label = label or Int.MIN_VALUE
        return widget.provideGlance(null, null, this)
    }
}

/*
 * Casts each incoming value to the type its kind expects before passing it to the wrapped
 * callback, so a mismatched value fails with ClassCastException.
 */
package app.main.lambdas

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

// Forwards a typed value to the wrapped callback; kind selects the expected value type.
class PurchaseResultCallback(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> callback(value as Purchase)
            1 -> callback(value as BillingResult)
            2, 3 -> callback(value as List<*>)
            4 -> callback(value as ProductDetails)
            // Kind 5 passes the value without a cast and returns it. All other kinds return Unit
            // and discard the callback's result.
            5 -> {
                callback(value)
                return value
            }
            else -> callback(value as Float)
        }
        return Unit
    }
}

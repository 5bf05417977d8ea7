package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** Ad banner factory. */
class AdBannerFactory(val adUnitId: String, val kind: Int) : (Any?) -> Any? {
    /**
     * kind 0 expects a Context and returns a banner that has already started loading.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> AdView(arg as Context).apply {
            setAdSize(AdSize.LARGE_BANNER)
            this.adUnitId = this@AdBannerFactory.adUnitId
            loadAd(AdRequest.Builder().build())
        }
        else -> Unit
    }
}

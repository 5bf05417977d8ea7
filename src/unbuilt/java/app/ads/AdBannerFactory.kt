package app.ads

import util.ComposeNodeHelper
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** 广告横幅工厂；kind 为 1 或其他值时用于给文本行加前缀 */
class AdBannerFactory(val adUnitId: String, val kind: Int) : (Any?) -> Any? {
    /**
     * kind 0 expects a Context and returns a banner that has already started loading. Every other
     * kind expects a String.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> AdView(arg as Context).apply {
            setAdSize(AdSize.LARGE_BANNER)
            this.adUnitId = this@AdBannerFactory.adUnitId
            loadAd(AdRequest.Builder().build())
        }
        1 -> {
            // 空白行取两者中较长的一个，其余行加上前缀
            var line = arg as String
            // Blank lines get no prefix. A blank line shorter than adUnitId is replaced by it, so
            // "  " with "ab_" yields "ab_".
            if (line.isBlank()) {
                if (line.length < adUnitId.length) {
                    line = adUnitId
                }
            } else {
                line = ComposeNodeHelper.concat(adUnitId, line)
            }
            line
        }
        else -> adUnitId + (arg as String)
    }
}

package app.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soldezo.ad.bindNativeAdToView

/** 原生广告绑定器 */
class NativeAdBinder(
    val nativeAd: NativeAd,
    val templateType: Int,
    val labelRes: Int,
) : (Context) -> NativeAdView {
    /**
     * Each call creates a new NativeAdView and binds nativeAd to it with the given template and
     * label resource.
     */
    override fun invoke(context: Context) =
        NativeAdView(context).apply {
            bindNativeAdToView(this@NativeAdBinder.nativeAd, this, templateType, labelRes)
        }
}

package app.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soldezo.ad.bindNativeAdToView

/** Native ad binder. */
class NativeAdBinder(
    val nativeAd: NativeAd,
    val titleColor: Int,
    val layoutRes: Int,
) : (Context) -> NativeAdView {
    /**
     * Each call creates a new NativeAdView and binds nativeAd to it with the given title colour and
     * layout.
     */
    override fun invoke(context: Context) =
        NativeAdView(context).apply {
            bindNativeAdToView(this@NativeAdBinder.nativeAd, this, titleColor, layoutRes)
        }
}

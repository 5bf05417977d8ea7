// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose served versions
// lack this API. Only the members this app calls. Initialising completes, a load answers with a plain
// stand-in ad (neutral texts, no media) through the SDK's callbacks on the main thread.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose served versions
// lack this API. Only the members this app calls. Initialising completes, a load answers with a plain
// stand-in ad (neutral texts, no media) through the SDK's callbacks on the main thread.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** The stand-in app-open ad: showing it reports shown, then dismissed. */
public abstract class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Always succeeds; onAdFailedToLoad is never called.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd() {}));
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        // Without a callback nothing happens at all.
        if (callback == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onAdShowedFullScreenContent);
        main.post(callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}

/*
 * Draws a native ad banner as a composable column-scope lambda. On each call it reads the
 * native-ads feature flag, builds a padding modifier and passes the ad, the flag, a label string
 * and a wrapped click callback to CustomAdView.
 */
package app.callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soldezo.AppResources
import com.soldezo.ad.CustomAdView
import com.soldezo.ad.NativeAdResult
import com.soldezo.views.subscriptionScreen.FeatureFlag
import com.soldezo.views.subscriptionScreen.FeatureFlagManager

internal class NativeAdBannerContent(
    val padded: Boolean,
    val nativeAd: NativeAdResult,
    val onAdClick: () -> Unit,
) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            // The flag is read again on every composition, so isAdEnabled reflects whatever the
            // flag manager returns at that moment.
            val nativeAdsEnabled =
                FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_NATIVE_ADS)
            // The paddings add up. With padded set, there is 20dp above and 20 + 120 = 140dp
            // below. Without it, there is 20dp on both sides.
            val layoutModifier = Modifier
                .padding(vertical = 20.dp)
                .padding(bottom = if (padded) 120.dp else 0.dp)
            CustomAdView(
                nativeAdResult = nativeAd,
                isAdEnabled = nativeAdsEnabled,
                adsLabel = stringResource(AppResources.string.ad_section_banner_1),
                modifier = layoutModifier,
                onAdClick = { onAdClick() }
            )
        }
    }
}

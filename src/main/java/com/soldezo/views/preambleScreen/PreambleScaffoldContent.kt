/*
 * Draws the scrolling body of the Preamble screen and, while isExpanded is true, a modal bottom
 * sheet with the reader settings. The four reader values are wrapped in updated states that the
 * headline text and the sheet share, so both read the latest settings. The SeeADS entry of the
 * subscription feature map decides whether the ad block appears. The remote native-ads flag
 * decides whether that block shows a native ad.
 */
package com.soldezo.views.preambleScreen

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soldezo.R
import com.soldezo.ad.CustomAdView
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.views.subscriptionScreen.FeatureFlag
import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import com.soldezo.views.subscriptionScreen.SubscriptionFeature
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import kotlinx.coroutines.CoroutineScope

/**
 * The Preamble screen's body: the preamble text in the reader settings, the ad for the Free tier,
 * and the settings sheet while it is expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreambleScaffoldContent(
    scrollState: ScrollState,
    isExpanded: Boolean,
    scope: CoroutineScope,
    helper: SettingsPreferenceHelper,
    context: Context,
    onRemoveAdsClick: () -> Unit,
    fontSize: Float,
    lineHeight: Float,
    letterSpacing: Float,
    fontIndex: Int,
    nativeAd: NativeAdResult?,
    onDismiss: () -> Unit,
    padding: PaddingValues
) {
    // rememberUpdatedState keeps one State for each value and replaces its content on every
    // recomposition. Readers therefore see new font settings without being given new objects.
    val fontSizeState = rememberUpdatedState(fontSize)
    val lineHeightState = rememberUpdatedState(lineHeight)
    val letterSpacingState = rememberUpdatedState(letterSpacing)
    val fontIndexState = rememberUpdatedState(fontIndex)
    // The feature map is collected as Compose state, so a change in feature availability
    // recomposes this body.
    val featureAvailability = SubscriptionFeatureManager.getInstance().featureAvailability.collectAsState()

    // The scaffold padding is applied before scrolling and the 16 dp padding after it, so the
    // content scrolls inside the area the bars leave free.
    Column(modifier = Modifier.padding(padding).verticalScroll(scrollState).padding(16.dp)) {
        HeadlineText(fontSizeState, letterSpacingState, lineHeightState, fontIndexState)
        // A missing SeeADS entry counts as false, so no ad shows until the map holds true.
        if (featureAvailability.value[SubscriptionFeature.SeeADS] == true) {
            CustomAdView(
                nativeAd,
                FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_NATIVE_ADS),
                modifier = Modifier.padding(vertical = 20.dp),
                adUnitId = stringResource(R.string.ad_content_banner_1),
                onRemoveAdsClick = onRemoveAdsClick
            )
        }
    }

    // The sheet exists only while isExpanded is true. Dismissing it calls onDismiss, and the
    // caller must clear the flag to hide the sheet.
    if (isExpanded) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            PreambleSheetContent(
                scope, helper, context, onRemoveAdsClick,
                fontSizeState, lineHeightState, letterSpacingState, fontIndexState
            )
        }
    }
}

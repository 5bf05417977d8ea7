/*
 * Builds the preamble reading screen as a scaffold with a top bar, a floating button and scrolling
 * content styled by saved reading settings. Each settings flow and the subscription availability
 * flow are collected as Compose state, so content recomposes when they change. A one-time effect
 * loads a native ad into local state, and the content receives it once set. The expanded flag is
 * shared: the floating button gets its state holder, and the content gets its value and a dismiss
 * callback that resets it.
 */
package com.soldezo.views.preambleScreen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import app.callbacks.PreambleTopBar
import app.notes.ui.FabLambda
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager

@Composable
fun PreambleScreen(
    title: String,
    onBackClick: () -> Unit = {},
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit
)
{
    // The holder object is kept, not just a delegate, so FabLambda can be handed it; the delegate
    // below reads and writes this same state.
    val isExpandedState = remember { mutableStateOf(false) }
    var isExpanded by isExpandedState
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    val helper =  remember{SettingsPreferenceHelper}

    // Collect persisted reading settings
    val fontSize by helper.getFontSize(context).collectAsState(initial = 20f)
    val lineHeight by helper.getLineHeight(context).collectAsState(initial = 1.5f)
    val letterSpacing by helper.getLetterSpacing(context).collectAsState(initial = 0f)
    // These initial values hold only until each flow first emits, so the first frame may show size
    // 20f before the saved size arrives.
    val fontIndex by helper.getFontIndex(context).collectAsState(initial = 0)

    val composableScope = rememberCoroutineScope()
    // Stays null until the loader sets it, and the content gets null in the meantime.
    val loadedAd = remember { mutableStateOf<NativeAdResult?>(null) }

    // Collect subscription feature availability
    val featureAvailabilityResult = SubscriptionFeatureManager.instance.featureAvailability.collectAsState()

    // Keyed on Unit, so it runs once per entry into composition and recompositions do not reload
    // the ad; it receives the State object, so it reads availability when it runs.
    LaunchedEffect(Unit) {
        LoadPreambleAd(
            context = context,
            subscriptionState = featureAvailabilityResult,
            adState = loadedAd
        )
    }

    Scaffold(
        topBar = {
            PreambleTopBar(title = title, onBackClick = onBackClick, onGotoSearch = onGotoSearch)
        },
        floatingActionButton = {
            FabLambda(isExpandedState, 1).invoke(currentComposer, 0)
        },
        content = { innerPadding ->
           PreambleScaffoldContent(
               scrollState = scrollState,
               isExpanded = isExpanded,
               scope = composableScope,
               helper = helper,
               context = context,
               onRemoveAdsClick = onRemoveAdsClick,
               fontSize = fontSize,
               lineHeight = lineHeight,
               letterSpacing = letterSpacing,
               fontIndex = fontIndex,
               nativeAd = loadedAd.value,
               onDismiss = { isExpanded = false },
               padding = innerPadding
           )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreambleScreenPreview() {
    AppTheme {
        PreviewPreambleScreen()
    }
}

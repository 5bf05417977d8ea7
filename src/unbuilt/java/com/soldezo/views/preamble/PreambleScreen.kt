/*
 * Builds a scaffolded reading screen with a top bar carrying the title, back and search actions,
 * and a floating bar driven by a loading flag. The body receives every piece of state the screen
 * owns. Each holder is created with remember, so it survives recomposition, and is passed down by
 * reference so that children can both read and change it. A launched effect loads a native ad into
 * nativeAdState, which the body reads.
 */
package com.soldezo.views.preamble

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import com.soldezo.R
import com.soldezo.theorytest.ad.NativeAdResult
import com.soldezo.ui.theme.AppTheme
import components.PreambleBottomBarContent
import components.PreambleTopBarContent
import preamblescreen.PreambleLoadAdEffect
import preamblescreen.PreambleScaffoldContent
import actions.PreambleBackAction

@Composable
fun PreambleScreen(
    title: String,
    onBack: () -> Unit = remember { PreambleBackAction(21) },
    onGotoSearch: () -> Unit,
    onRemoveAdsClick: () -> Unit,
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val isLoading = remember { mutableStateOf(false) }
    val zoomProgress = remember { mutableFloatStateOf(20f) }
    val lineHeight = remember { mutableFloatStateOf(1.5f) }
    val textScale = remember { mutableFloatStateOf(0f) }
    val currentFont = remember { mutableStateOf(FontFamily(Font(R.font.manrope_regular))) }
    // Starts null, so the body is first composed with no ad result until the load stores one.
    val nativeAdState = remember { mutableStateOf<NativeAdResult?>(null) }


    // Keyed on Unit, so the ad load starts once when the screen enters composition and is
    // cancelled if the screen leaves. It is not rerun on recomposition.
    LaunchedEffect(Unit) {
        PreambleLoadAdEffect(context, nativeAdState)
    }

    Scaffold(
        topBar = { PreambleTopBarContent(title, onBack, onGotoSearch) },
        floatingActionButton = { PreambleBottomBarContent(isLoading) }
    ) { innerPadding ->
       PreambleScaffoldContent(scrollState, isLoading, onRemoveAdsClick, zoomProgress,
            lineHeight,
            textScale, currentFont,
            nativeAdState, innerPadding)
    }
}

@Preview(showBackground = true)
@Composable
fun PreambleScreenPreview() {
    AppTheme {
        // Calls the stored singleton lambda directly, passing the current composer and 0 as its
        // Int argument.
        ComposableSingletonsPreambleScreenKt.lambda_3(currentComposer, 0)
    }
}

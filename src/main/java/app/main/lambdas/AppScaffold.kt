/*
 * Lays out the main screen as an optional premium bottom sheet over a full-size surface that hosts
 * the navigation content. Of all its State parameters it reads only sheetVisibleState itself. The
 * rest are handed on unread to the sheet or to NavHostContent, along with the model, activity and
 * nav controller, so changes to them recompose there rather than here.
 */
package app.main.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.NavHostContent
import com.android.billingclient.api.ProductDetails
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    innerPadding: PaddingValues,
    model: MainActivityModel,
    sheetVisibleState: State<Boolean>,
    navController: NavHostController,
    onSubscribe: (ProductDetails) -> Unit,
    availableProducts: State<List<ProductDetails>>,
    contentOfTheDayState: State<Triple<Sections, Part, Content>?>,
    homeAdState: State<NativeAdResult?>,
    homeAd2State: State<NativeAdResult?>,
    allSectionsState: State<List<Sections>>,
    activity: MainActivity,
    sectionAdState: State<NativeAdResult?>,
    bookSectionsState: State<List<Sections>>,
    contentAdState: State<NativeAdResult?>,
    hasPostNotificationPermissions: MutableState<Boolean>
) {
    // The sheet and its remembered state exist only while this is true, so each opening starts
    // from a fresh sheet state.
    if (sheetVisibleState.value) {
        // Skipping the partially expanded stop makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Dismissing only asks the model to hide the sheet, and the sheet actually closes once
        // sheetVisibleState turns false. The top padding keeps it below the scaffold's top inset.
        ModalBottomSheet(
            onDismissRequest = { model.setShowPremiumBottomSheet(false) }, sheetState = sheetState,
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
        ) {
            SubscriptionSheetContent(
                navController = navController,
                availableProducts = availableProducts,
                onSubscribe = onSubscribe,
            )
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        // NavHostContent returns a composable that is invoked in place with the current composer
        // and 0.
        NavHostContent(
            innerPadding,
            hasPostNotificationPermissions,
            contentOfTheDayState,
            homeAdState,
            homeAd2State,
            allSectionsState,
            sectionAdState,
            bookSectionsState,
            contentAdState,
            navController,
            activity,
            model
        ).invoke(currentComposer, 0)
    }
}

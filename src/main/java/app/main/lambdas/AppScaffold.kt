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
    onNavigate: (ProductDetails) -> Unit,
    bottomSheetItems: State<List<ProductDetails>>,
    notesState: State<Triple<Sections, Part, Content>?>,
    bookmarksState: State<NativeAdResult?>,
    searchState: State<NativeAdResult?>,
    sectionsState: State<List<Sections>>,
    activity: MainActivity,
    filterState: State<NativeAdResult?>,
    tierState: State<List<Sections>>,
    titleState: State<NativeAdResult?>,
    sheetOpen: MutableState<Boolean>
) {
    // The sheet exists only while visible; leaving composition discards its state, so each opening
    // starts fresh.
    if (sheetVisibleState.value) {
        // Skipping the partial state makes the sheet open fully expanded or stay hidden, with no
        // half height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        ModalBottomSheet(
            onDismissRequest = { model.setShowPremiumBottomSheet(false) }, sheetState = sheetState,
            modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
        ) {
            SubscriptionSheetContent(
                navController = navController,
                bottomSheetItems = bottomSheetItems,
                onNavigate = onNavigate,
            )
        }
    }
    // Drawn after the sheet block, but ModalBottomSheet shows in its own window, so it still sits
    // above this content.
    Surface(modifier = Modifier.fillMaxSize()) {
        NavHostContent(
            innerPadding,
            sheetOpen,
            notesState,
            bookmarksState,
            searchState,
            sectionsState,
            filterState,
            tierState,
            titleState,
            navController,
            activity,
            model
        ).invoke(currentComposer, 0)
    }
}

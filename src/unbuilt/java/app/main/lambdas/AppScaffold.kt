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
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.NavHostContent
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.data.Sections
import com.soldezo.views.subscriptionScreen.UserTier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    innerPadding: PaddingValues,
    model: MainActivityModel,
    sheetVisibleState: State<Boolean>,
    navController: NavHostController,
    onNavigate: (bottomSheet) -> Unit,
    bottomSheetItems: State<List<bottomSheet>>,
    notesState: State<List<Note>>,
    bookmarksState: State<List<Bookmark>>,
    searchState: State<List<SearchEntity>>,
    sectionsState: State<List<Sections>>,
    activity: MainActivity,
    filterState: State<UiState>,
    tierState: State<UserTier>,
    titleState: State<TitleResult>,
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
            onDismissRequest = { model.showBottomSheet(showBottomSheet = false) }, sheetState = sheetState,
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
            sheetOpen = sheetOpen,
            notesState = notesState,
            bookmarksState = bookmarksState,
            searchState = searchState,
            sectionsState = sectionsState,
            navController = navController,
            filterState = filterState,
            tierState = tierState,
            titleState = titleState,
            innerPadding = innerPadding,
            activity = activity,
            model = model
        )
    }
}

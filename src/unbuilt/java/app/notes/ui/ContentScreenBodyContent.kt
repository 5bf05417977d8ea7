/*
 * Builds the content screen body as a composable that takes inner padding. It shows a theme bottom
 * sheet while the sheet flag is set, and a lazy list filling the padded area. The sheet and the
 * list share several State holders, such as the selected paragraph, highlight ids and annotations.
 * A change made in the sheet therefore recomposes the list items that read the same state.
 * Dismissing the sheet runs a remembered state action on showSheet.
 */
package app.notes.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.composables.tabs.SetStateAction
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.data.Sections
import com.soldezo.views.contentScreen.isSheetVisible
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda rather than drawing UI directly, so the caller supplies the padding on each
 * call, and the column below applies it.
 */
@Composable 
fun ContentScreenBodyContent(
    showSheet: MutableState<Boolean>,
    scope: CoroutineScope,
    settings: SettingsPreferenceHelper,
    context: Context,
    selectedParagraph: () -> Unit,
    paragraphBgColor: State<Color?>,
    highlightedIds: State<Set<String>>,
    annotations: State<Map<String, String>>,
    selectedParagraphId: State<String?>,
    row3Expanded: State<Boolean>,
    listState: LazyListState,
    sections: Sections,
    sectionId: Int,
    paraIndent: Int,
    adResult: NativeAdResult,
    searchQuery: String,
    itemsScope: CoroutineScope,
    dataStoreManager: DataStoreManager,
    notesState: MutableState<List<Note>>,
    bookmarksState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { innerPadding ->

    if (isSheetVisible(showSheet)) {
        // Remembered without keys, so one dismiss callback instance is kept for as long as the
        // sheet stays in composition.
        val onDismiss = remember { SetStateAction(showSheet, 9) }
        // With skipPartiallyExpanded set to false, the sheet can rest half open before it is
        // dragged fully up.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            content = {
                ThemeSheetContent(
                    scope = scope,
                    settings = settings,
                    context = context,
                    selectedParagraph = selectedParagraph,
                    paragraphBgColor = paragraphBgColor,
                    highlightedIds = highlightedIds,
                    annotations = annotations,
                    selectedParagraphId = selectedParagraphId,
                    row3Expanded = row3Expanded
                )
            }
        )
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        // The item builder is recreated only when one of these keys changes. Otherwise the same
        // builder goes to LazyColumn, so it does not get a fresh content lambda on every
        // recomposition.
        val bodyListItems = remember(
            sections,
            sectionId,
            paraIndent,
            adResult,
            searchQuery,
            selectedParagraph,
            itemsScope,
            dataStoreManager,
            paragraphBgColor,
            highlightedIds,
            annotations,
            selectedParagraphId,
            row3Expanded
        ) {
            // Each argument goes to a builder parameter whose name often differs, for example
            // sectionId to selectedId, searchQuery to title and row3Expanded to darkThemeState.
            ContentItemsBuilder(
                sections = sections,
                selectedId = sectionId,
                columnCount = paraIndent,
                nativeAd = adResult,
                title = searchQuery,
                onClick = selectedParagraph,
                scope = itemsScope,
                dataStore = dataStoreManager,
                expandedState = notesState,
                darkThemeState = row3Expanded,
                fontState = paragraphBgColor,
                spacingState = highlightedIds,
                arabicState = annotations,
                indexState = selectedParagraphId,
                visibleState = bookmarksState
            )
        }

        // The caller owns listState, so the scroll position is kept outside this composable and
        // outlives a rebuilt item builder.
        LazyColumn(
            state = listState,
            content = bodyListItems
        )
    }
}

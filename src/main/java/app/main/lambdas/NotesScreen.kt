package app.main.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.soldezo.MainActivityModel
import com.soldezo.NotesScreenContent
import com.soldezo.data.Sections

@Composable
fun AnimatedContentScope.NotesScreen(
    model: MainActivityModel,
    padding: PaddingValues,
    navController: NavHostController,
    sectionsState: State<List<Sections>>
) {
    // Collected here so the list recomposes whenever the model publishes new notes.
    val notesState =
        model.notes.collectAsState()
    // Load note data
    LaunchedEffect(Unit) {
        model.loadNotes()
    }
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // The surface padding keeps the list clear of the scaffold bars. The content reads the
        // sections from its first state and the notes from its second.
        NotesScreenContent(sectionsState, notesState, navController, model).invoke(currentComposer, 0)
    }
}

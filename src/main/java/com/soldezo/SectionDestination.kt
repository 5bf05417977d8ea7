/*
 * Shows a section screen for a `Screen.Sections` route. It triggers the model to load the route's
 * data file and displays the shared sections list and ad state. Because `.value` is read in
 * composition, the screen redraws when either state changes, such as after a load.
 */
package com.soldezo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import lambdas.ModelAction
import app.main.lambdas.NavigationAction
import app.main.lambdas.SearchResultNavigator

import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Sections
import com.soldezo.views.sectionScreen.SectionScreen

class SectionDestination(
    private val model: MainActivityModel,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val adState: State<NativeAdResult?>,
    private val sectionsState: State<List<Sections>>
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The route carries both the data file name and a string resource id for the title.
        val sections = backStackEntry.toRoute<Screen.Sections>()

        // Keyed on `fileName`, the load reruns only when the route's file changes, not on every
        // recomposition.
        LaunchedEffect(sections.fileName) {
            LoadSectionDataEffect(model, sections).invoke()
        }

        // `sections.title` is a resource id, so `getString` resolves it to the displayed text
        // through the activity.
        SectionScreen(
            activity.getString(sections.title),
            sectionsState.value,
            SearchResultNavigator(navController, 0),
            NavigationAction(navController, 2),
            NavigationAction(navController, 3),
            ModelAction(model, 1),
            adState.value
        )
    }
}

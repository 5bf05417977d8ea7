/*
 * Shows the content screen for a `Screen.Content` route, pulling the ids, title and search term
 * from the back stack entry and matching the section from shared state. The ad and section list
 * come in as Compose `State`, so later changes to either redraw the screen. Navigation and model
 * callbacks are built here from the controller and model with fixed integer codes.
 */
package com.soldezo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import lambdas.ModelAction
import app.main.lambdas.NavigationAction

import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Sections
import com.soldezo.views.contentScreen.ContentScreen

/**
 * The same `State` objects are held and read on each composition, not copied, so the screen always
 * sees their latest values.
 */
class ContentDestination(
    private val adState: State<NativeAdResult?>,
    private val sectionsState: State<List<Sections>>,
    private val navController: NavHostController,
    private val model: MainActivityModel
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decodes the typed route arguments that were stored when `Screen.Content` was passed to
        // `navigate`.
        val content = backStackEntry.toRoute<Screen.Content>()
        // Reading `.value` during composition subscribes this call to the ad state, so a newly
        // loaded ad triggers recomposition.
        val ad = adState.value
        val sectionId = content.sectionId
        val partId = content.partId
        val contentId = content.contentId
        val sectionTitle = content.sectionTitle
        val searchTerm = content.searchTerm

        // `first` throws `NoSuchElementException` when no loaded section has the route's
        // `sectionId`, for example while the list is still empty.
        sectionsState.value.first { section -> section.id == content.sectionId }
            .let { sectionData ->
                ContentScreen(
                    sectionTitle,
                    searchTerm,
                    sectionData,
                    sectionId,
                    partId,
                    contentId,
                    NavigationAction(navController, 6),
                    NavigationAction(navController, 7),
                    ModelAction(model, 3),
                    ad
                )
            }
    }
}

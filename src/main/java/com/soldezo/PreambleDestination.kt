/*
 * Shows the preamble screen with a localized title. It wires two navigation callbacks and one
 * model callback, each identified by a fixed integer code.
 */
package com.soldezo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import lambdas.ModelAction
import app.main.lambdas.NavigationAction

import com.soldezo.views.preambleScreen.PreambleScreen

class PreambleDestination(
    private val navController: NavHostController,
    private val model: MainActivityModel
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // `stringResource` resolves the title in composition, so it follows the current
        // configuration's locale.
        PreambleScreen(
            stringResource(R.string.preamble_title),
            NavigationAction(navController, 4),
            NavigationAction(navController, 5),
            ModelAction(model, 2)
        )
    }
}

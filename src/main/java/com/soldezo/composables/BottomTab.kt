/*
 * Draws a Material 3 navigation bar whose items come from BottomNavigationBarContent, which gets
 * the navigation controller and the destination on top of its back stack.
 */
package com.soldezo.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.composables.lambdas.BottomNavigationBarContent

@Composable
fun BottomNavigationBar(
    navController: NavController
) {
    // Collected as state, so each navigation recomposes the bar with the new entry.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null while the back stack has no entry.
    val currentDestination = navBackStackEntry?.destination

    NavigationBar(
        contentColor = MaterialTheme.colorScheme.primary
    ) {
        BottomNavigationBarContent(
            currentDestination = currentDestination,
            navController = navController,
        )
    }
}

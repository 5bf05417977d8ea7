package app.composables.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import app.callbacks.NavigationAction
import com.soldezo.tabScreens

/**
 * One item per tab; the item whose route is on screen is selected, and a tap opens that tab once.
 */
@Composable
fun RowScope.BottomNavigationBarContent(currentDestination: NavDestination?, navController: NavController) {
    // A null destination leaves every item unselected. hasRoute matches on the screen's class, so
    // any instance of the same route class counts as selected.
    tabScreens.forEach { screen ->
        NavigationBarItem(
            selected = currentDestination?.hasRoute(screen::class) == true,
            onClick = { NavigationAction(3, navController, screen)() },
            icon = { BottomTabIconLambda(screen).invoke(currentComposer, 0) },
        )
    }
}

// The 20 dp tab icon, in a form Java can call (Icon's JVM name is mangled).
@Composable
fun TabIcon(painter: Painter, contentDescription: String?) {
    Icon(painter, contentDescription, Modifier.size(20.dp))
}

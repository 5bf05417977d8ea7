/*
 * A zero-argument navigation callback whose fixed selector picks the action: 1, 3, 5 and 7 open
 * the search screen, and any other value pops the back stack.
 */
package app.main.lambdas

import androidx.navigation.NavHostController
import com.soldezo.Screen

class NavigationAction(
    private val navController: NavHostController,
    private val selector: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (selector) {
            1, 3, 5, 7 -> {
                navController.navigate(Screen.SearchView)
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}

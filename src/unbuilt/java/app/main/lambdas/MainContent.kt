/*
 * Draws the app inside a centered box and, for free-tier users, floats a premium button over it.
 */
package app.main.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.zensalix.views.subscriptionScreen.PremiumButton
import com.soldezo.MainActivity
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier

@Composable
fun MainContent(activity: MainActivity) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // Sheet item selections are passed back to the activity.
        activity.MyApp(
            model = activity.viewModel,
        ) { item ->
            activity.onSheetItemSelected(item)
        }
        // Read from the shared feature manager, so the button appears or disappears as the tier
        // changes.
        val userTier =
            SubscriptionFeatureManager.getInstance().userTier.collectAsState()
        if (userTier.value == UserTier.Free) {
            // Placed after MyApp in the box, so it draws on top, pinned to the bottom center and
            // raised 110 dp.
            PremiumButton(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(bottom = 110.dp),
                isFloating = true,
                onPremiumClick = {
                    activity.onPremiumClick()
                },
            )

        }
    }
}

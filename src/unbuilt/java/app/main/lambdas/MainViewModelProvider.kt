package app.main.lambdas

import androidx.lifecycle.ViewModelProvider
import com.soldezo.MainActivity

// kind 0 supplies the view model factory; any other kind opens the premium bottom sheet.
class MainViewModelProvider(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 0 returns the factory; every other kind returns Unit after showing the sheet.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
            else -> {
                activity.viewModel.setShowPremiumBottomSheet(true)
                Unit
            }
        }
    }
}

package lambdas

import com.soldezo.MainActivityModel

/**
 * The "remove ads" action of the Sections (kind 1), Preamble (kind 2) and Content (kind 3)
 * screens: every kind opens the premium sheet.
 */
class ModelAction(
    private val model: MainActivityModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // This only sets the flag to true; nothing here clears it.
        model.setShowPremiumBottomSheet(true)
    }
}

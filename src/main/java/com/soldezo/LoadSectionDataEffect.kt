/*
 * Asks the model to load the file named by a sections route.
 */
package com.soldezo

class LoadSectionDataEffect(
    private val model: MainActivityModel,
    private val sections: Screen.Sections
) {
    operator fun invoke() = model.loadData(sections.fileName)
}

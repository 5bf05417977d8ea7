/*
 * Supplies new vector drawing objects through a no-argument function chosen by an integer id; the
 * companion holds one shared factory per id.
 */
package app.ui.vector

import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent

// Factories for vector drawing objects

class ComponentFactory(private val id: Int) : () -> Any {
    companion object {
        val pathMeasureFactory = ComponentFactory(0)
        val unitFactory = ComponentFactory(1)
        val groupFactory = ComponentFactory(2)
        val pathComponentFactory = ComponentFactory(3)
    }

    /**
     * Ids 0 and 2 build a fresh object on each call, id 1 returns Unit, and any other id yields a
     * new PathComponent.
     */
    override fun invoke(): Any = when (id) {
        0 -> PathMeasure()
        1 -> Unit
        2 -> GroupComponent()
        else -> PathComponent()
    }
}

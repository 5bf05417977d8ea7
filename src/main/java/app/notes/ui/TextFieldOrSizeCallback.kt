package app.notes.ui

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Mode 0 stores a text field value; any other mode stores the measured height.
class TextFieldOrSizeCallback(private val state: MutableState<*>, private  val mode: Int) : (Any) -> Unit {
    /**
     * The input type must match the mode, or the cast throws ClassCastException.
     */
    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects a TextFieldValue from a text field's onValueChange.
                val value = input as TextFieldValue
                (state as MutableState<TextFieldValue?>).value = value
            }
            else -> {
                // The pixel height is divided by the screen density, so it is stored in dp.
                val layoutCoordinates = input as LayoutCoordinates
                (state as MutableState<Dp?>).value = (layoutCoordinates.size.height / Resources.getSystem().displayMetrics.density).dp
            }
        }
    }
}

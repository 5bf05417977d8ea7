package unnamed

import com.soldezo.ui.theme.Turq900

/** The widget's brand colour (header and reload icon): the app theme's primary. */
val primary_color = Turq900

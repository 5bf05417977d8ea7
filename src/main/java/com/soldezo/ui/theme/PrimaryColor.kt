package com.soldezo.ui.theme

/** The widget's brand colour (header and reload icon): the app theme's primary. */
val primary_color = Turq900

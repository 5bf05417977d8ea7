package com.soldezo.helper

/** User actions logged by AnalyticsProtocol.trackUserAction; value is the logged event name. */
enum class ButtonName(val value: String)

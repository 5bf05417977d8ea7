/*
 * Holds one section's identifiers, headings and its replaceable list of parts.
 */
package com.soldezo.data

data class Sections(
    val id: Int,
    val title: String,
    val heading: String,
    val headingArabic: String? = "",
    var part: List<Part> = emptyList()
)

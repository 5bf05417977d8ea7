package com.soldezo.data

/**
 * Arabic fields default to empty, so a missing translation never needs a null check.
 */
data class Content(
    val id: Int,
    val title :String,
    val titleArabic : String= "",
    var content: String,
    val contentArabic : String = "",
    val narrated: String? = "",
    val narratedArabic: String? = "",
    var grade : String? = "",
    val gradeArabic : String? = ""
)

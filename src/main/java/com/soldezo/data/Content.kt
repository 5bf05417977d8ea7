package com.soldezo.data

/**
 * Arabic fields default to empty; Gson leaves a field that the JSON lacks null, so they are nullable.
 */
data class Content(
    val id: Int,
    val title :String,
    val titleArabic : String? = "",
    var content: String,
    val contentArabic : String? = "",
    val narrated: String? = "",
    val narratedArabic: String? = "",
    var grade : String? = "",
    val gradeArabic : String? = ""
)

/*
 * Models a titled part holding a list of Content; heading and content default to empty and can be
 * reassigned.
 */
package com.soldezo.data

data class Part(
    val id: Int,
    var heading: String = "",
    val title: String,
    var content: List<Content> = emptyList()
)

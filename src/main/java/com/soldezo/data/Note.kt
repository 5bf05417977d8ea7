package com.soldezo.data

import java.util.Date
import java.util.UUID

/**
 * Each note gets its own UUID, so several notes may share one section, content and part.
 */
data class Note(
    val id: String = UUID.randomUUID().toString(), // Unique note ID
    val sectionId: Int,
    val contentId: Int,
    val partId: Int,
    val dateAdded: Date = Date(), // Current date by default
    val note: String
)

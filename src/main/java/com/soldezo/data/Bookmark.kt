package com.soldezo.data

import java.util.Date
import java.util.UUID

/**
 * Ids are UUID strings, so two bookmarks on the same part stay distinct unless a caller reuses an
 * id.
 */
data class Bookmark(
    val id: String = UUID.randomUUID().toString(), // Auto-generates a unique ID if not provided
    val sectionId: Int,
    val contentId: Int,
    val partId: Int,
    val dateAdded: Date = Date() // Current date by default
)

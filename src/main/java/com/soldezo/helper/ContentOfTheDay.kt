/*
 * Flattens every section's parts into section, part and content triples, drops contents containing
 * certain markers, and returns one at random. A fresh random seed is drawn on every call, so
 * repeated calls can return different picks.
 */
package com.soldezo.helper

import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import kotlin.math.abs

fun generateSeed(): Int {
    val randomNumber = Math.random() // Random number between 0.0 and 1.0
    return (randomNumber * Int.MAX_VALUE).toInt() // Convert to Int
}

fun pickDailyRandomContent(
    allData: List<Sections>
): Triple<Sections, Part, Content>? {
    val all = allData.flatMap { section ->
        section.part.flatMap { part ->
            part.content
                .filter { content ->
                    val lower = content.content.lowercase()
                    // The check ignores case and matches anywhere, even inside a word, so any text
                    // containing "nan" or "/n" is excluded.
                    !lower.contains("nan") && !lower.contains("/n")
                }
                .map { selected ->
                    Triple(section, part, selected)
                }
        }
    }

    val sorted = all.sortedBy { it.third.content.length }

    // Empty when no part of any section has surviving content; the function then returns null
    // instead of indexing.
    if (sorted.isEmpty()) {
        println("No valid content available.")
        return null
    }

    val seed = generateSeed()

    // The seed is non-negative, so with 10 candidates the index falls in 0 to 9.
    val index = abs(seed ) % sorted.size
    return sorted[index]
}

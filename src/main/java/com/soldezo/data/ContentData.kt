package com.soldezo.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStreamReader
import java.lang.reflect.Type

fun getFile(context: Context,fileName: String): List<Sections> {

    return try {
        // The ".json" suffix is appended here, so callers pass the bare asset name.
        val reader = InputStreamReader(context.assets.open(fileName + ".json"))
        val contentListType: Type = object : TypeToken<List<Sections>>() {}.type
        // use closes the reader and its asset stream once parsed, or when parsing throws.
        reader.use { Gson().fromJson<List<Sections>>(it, contentListType) }
    } catch (e: Exception) {
        println("Error loading or decoding JSON: $e")
        emptyList() // Fallback if the file is missing or can't be parsed
    }
}

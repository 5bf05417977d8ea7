package app.util

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Intrinsics

// Compose color hash combining
fun combineColorHash(seed: Int, factor: Int, color: Long): Int {
    // The packed Long is reinterpreted bit for bit as the ULong value class, so equal Longs give
    // equal hashes.
    val h = Color(color.toULong()).hashCode()
    // Overflow wraps silently; the order (h + seed) * factor matches the usual running hash step.
    return (h + seed) * factor
}

// Checks the bundle and key for null under the given names, then reads lookupKey
fun getBundleValue(bundle: Bundle?, bundleName: String, key: String?, keyName: String, lookupKey: String): Any? {
    // The names are used only in the exception message when the value is null.
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(key, keyName)
    return bundle!!.get(lookupKey)
}

fun appendChar(text: String, char: Char): String {
    return StringBuilder(text).append(char).toString()
}

fun appendAndBuild(builder: StringBuilder, a: String, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

// Name of a stage ordinal; unknown values give "null"
fun getStageName(stage: Int): String = when (stage) {
    // Ordinals start at 1, so 0 and negatives fall through to "null".
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

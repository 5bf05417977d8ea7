/*
 * The launch, the settling, the reading of texts and the screenshot happen in that order inside
 * one ActivityScenario, which use closes at the end. Nothing is asserted, so the run fails only if
 * the launch, the drawing or the writing of the file throws.
 */
package com.soldezo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app the way the launcher does (README): resolves the MAIN/LAUNCHER intent, launches it,
 * prints the texts on screen and writes a screenshot. Optional deep-link extras:
 * -Drun.extras=sectionTileKey=content,sectionId=1,partId=1,contentId=2
 * Not matched by surefire's default includes (*Test), so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class RunApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // Fails at once if the package has no launcher activity.
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        // Entries without = are skipped, and each remaining entry is split at its first =, so a
        // value may itself contain =; every value is passed as a String.
        System.getProperty("run.extras")?.split(",")?.filter { "=" in it }?.forEach {
            intent.putExtra(it.substringBefore("="), it.substringAfter("="))
        }
        println("launching ${intent.component?.className} ${intent.extras ?: ""}")
        // Twenty rounds of draining the main looper, waiting for Compose and sleeping 50 ms, about
        // a second in all, let start-up work settle before the screen is read.
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            repeat(20) { ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(50) }
            // The unmerged tree is read so that texts merged into parent nodes are listed one by
            // one.
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { n -> n.config[SemanticsProperties.Text].map { it.text } }
            println("TEXTS ON SCREEN: $texts")
            scenario.onActivity { activity ->
                val v = activity.window.decorView
                // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes
                // draw render real pixels into it.
                val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                v.draw(Canvas(bmp))
                // The path is relative to the working directory of the run.
                val out = File("target/app.png").absoluteFile
                out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot ${bmp.width}x${bmp.height} -> $out")
            }
        }
    }
}

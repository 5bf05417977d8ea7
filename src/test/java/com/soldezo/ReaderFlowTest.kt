package com.soldezo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.soldezo.data.Repository.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ReaderFlowTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun clearStore() = runBlocking<Unit> {
        ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit { it.clear() }
    }

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    private fun fontSize(sub: String): Float {
        val results = mutableListOf<TextLayoutResult>()
        rule.onNode(hasText(sub, substring = true)).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        return results.first().layoutInput.style.fontSize.value
    }

    @Test
    fun chaptersSectionItemOpensItsTextAndSettingsSurviveRestart() {
        rule.onNodeWithText("Chapters").performClick()
        rule.onNodeWithText("CHAPTER ONE").performClick()
        rule.onNodeWithText("Article 2").performClick()
        rule.onNodeWithText("Supreme Court", substring = true).assertExists()
        // the settings button is the last clickable node above the (selectable) tabs
        val plain = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Selected)
        rule.onAllNodes(plain).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        rule.waitUntil(5000) { fontSize("Supreme Court") > 35f }
        rule.activityRule.scenario.recreate()
        rule.waitUntil(5000) { fontSize("Supreme Court") > 35f }
    }
}

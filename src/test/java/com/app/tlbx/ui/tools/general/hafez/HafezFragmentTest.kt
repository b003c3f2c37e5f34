/*
 * Drives the Hafez omen screen through its Compose UI after opening it from the home shortcut. It
 * first checks that dismissing the intention sheet leaves the start screen. It then opens the
 * Divan and works out which poem is shown by matching every poem in the bundled
 * hafez/divane_hafez.json asset against the on-screen text. The matched poem's own interpretation
 * must appear after Interpretation is pressed. The backend stub is started once before the class's
 * tests and stopped after them.
 */
package com.app.tlbx.ui.tools.general.hafez

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home page's "Fal-e Hafez" shortcut opens the omen: closing the intention sheet opens nothing; with the
 * intention made one of the Divan's poems shows, and its own interpretation on request.
 */
@RunWith(RobolectricTestRunner::class)
class HafezFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * An empty rule, because Robolectric builds the activity; the rule only finds and queries that
     * activity's Compose hierarchy.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anOmenShowsAPoemAndItsInterpretation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Fal-e Hafez")
        StartApp.settle(1)
        assertEquals(R.id.hafezFragment, activity.navController.currentDestination!!.id)

        // the sheet closed without the intention: still the start screen
        compose.onNodeWithText("Take an omen").performClick()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Open the Divan").assertDoesNotExist()
        // Neither the Divan button nor an interpretation appears, so Close did not count as making
        // the intention.
        compose.onNodeWithText("Interpretation").assertDoesNotExist()

        compose.onNodeWithText("Take an omen").performClick()
        compose.onNodeWithText("Open the Divan").performClick()
        // Reading the same asset the app ships lets the test find the shown poem without knowing
        // which one the omen picked.
        val poems = RuntimeEnvironment.getApplication().assets.open("hafez/divane_hafez.json").reader().use { JSONArray(it.readText()) }
        val shown = (0 until poems.length()).map { poems.getJSONObject(it) }
            .single { compose.onAllNodesWithTextCount(it.getString("poem")) == 1 }
        compose.onNodeWithText("Interpretation").performClick()
        compose.onNodeWithText(shown.getString("interpretation")).assertExists()
    }

    /**
     * Counts matching semantics nodes without asserting, so a poem absent from the screen gives 0
     * instead of failing the test.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}

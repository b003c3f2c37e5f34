package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The game and store parts' home widgets, as the menu pages of the backend stand-in place them: the game tab's
 * games widget lists the stand-in's games and a tap opens the game's page.
 */
@RunWith(RobolectricTestRunner::class)
class GameStoreWidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theGameTabsWidgetListsTheGamesAndOpensOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.gameFragment).performClick()
        SignIn.waitUntil { compose.waitForIdle(); shown("Top games") && shown("Block Stack") }
        assertTrue(shown("Road Runner") && shown("Word Hunt"))
        // three games: "see all" is offered only past nine
        assertFalse(shown(activity.getString(R.string.see_all)))

        compose.onNodeWithText("Road Runner", useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.shaGameFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { compose.waitForIdle(); shown("Arcade") }
    }
}

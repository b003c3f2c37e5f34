package com.app.tlbx.ui.tools.game

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config

/**
 * A game's page leads to its whole leaderboard (best score first, a page at a time from the stand-in's game server)
 * and to its winners (each with the league won and the reward).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShaGamePagesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun exists(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = SignIn.waitUntil { compose.waitForIdle(); exists(text) }

    @Test
    fun aGamesPageOpensItsLeaderboardAndWinners() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.gameFragment).performClick()
        SignIn.waitUntil { activity.findViewById<RecyclerView>(R.id.tools_recycler_view)?.childCount ?: 0 > 0 }
        val tools = activity.findViewById<RecyclerView>(R.id.tools_recycler_view)
        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "Games" in StartApp.texts(it) }.performClick()
        waitFor("Block Stack")
        compose.onNodeWithText("Block Stack").performClick()
        waitFor("towerfan")
        waitFor("100 diamonds")

        // the leaderboard: every player, best first, ranked from 1
        compose.onAllNodesWithText("See all")[0].performScrollTo().performClick()
        StartApp.settle(1)
        assertEquals(StartApp.describe(activity), R.id.shaGameLeaderFragment, activity.navController.currentDestination!!.id)
        waitFor("tinytower")
        assertTrue(exists("towerfan") && exists("1850") && exists("12") && exists("120"))
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)

        // the winners: each with the league won (opened from the game) and the reward
        waitFor("100 diamonds")
        compose.onAllNodesWithText("See all")[1].performScrollTo().performClick()
        StartApp.settle(1)
        assertEquals(StartApp.describe(activity), R.id.shaGameWinnerFragment, activity.navController.currentDestination!!.id)
        waitFor("100 diamonds")
        assertTrue(exists("Last week's league") && exists("Week 9 league") && exists("stacker"))
        assertFalse(exists("2100"))
    }
}

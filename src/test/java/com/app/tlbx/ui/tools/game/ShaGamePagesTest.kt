package com.app.tlbx.ui.tools.game

import android.view.View
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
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
import org.robolectric.shadows.ShadowToast

/**
 * A game's page leads to its whole leaderboard (best score first, a page at a time from the stand-in's game server),
 * to its winners (each with the league won and the reward) and to its comments, where a signed-in user rates the game
 * and comments (a comment without a rating is refused).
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

        // the leaderboard: every player, best first, ranked from 1 (its "See all" comes with the leaderboard's own call)
        SignIn.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("See all").fetchSemanticsNodes().size == 2 }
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
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)

        // the comments, newest first; a signed-in user rates and comments
        compose.onNodeWithText("Start game").performScrollTo().performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.shaGameFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Comments").performClick()
        StartApp.settle(1)
        assertEquals(StartApp.describe(activity), R.id.shaCommentFragment, activity.navController.currentDestination!!.id)
        waitFor("Great game, I play it every day.")
        assertTrue(exists("towerfan") && exists("The later levels are too fast."))
        // beside the thumbs: the like and dislike counts, not the comment's stars (5)
        assertFalse(exists("5"))

        compose.onAllNodesWithText("Add comment")[0].performClick()
        StartApp.settle(1)
        compose.onNode(hasSetTextAction()).performTextInput("Fun and quick")
        compose.onAllNodesWithText("Add comment").filter(hasClickAction()).onLast().performClick()
        StartApp.settle(1)
        assertEquals("Choose a rating first.", ShadowToast.getTextOfLatestToast())
        // the fourth star of the sheet's row of five (below its title)
        val title = compose.onNodeWithText("Your comment").fetchSemanticsNode().boundsInRoot
        val clickable = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val stars = clickable.indices.filter { clickable[it].boundsInRoot.top >= title.bottom }
            .groupBy { clickable[it].boundsInRoot.top }.values.first { it.size == 5 }
        compose.onAllNodes(hasClickAction())[stars[3]].performClick()
        compose.onAllNodesWithText("Add comment").filter(hasClickAction()).onLast().performClick()
        assertEquals("Your comment will show once it is approved.", ShadowToast.getTextOfLatestToast())
        waitFor("Fun and quick")
    }
}

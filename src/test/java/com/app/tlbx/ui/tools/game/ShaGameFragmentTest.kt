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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bottom navigation's game tab lists the games shortcut; the game list comes from the stand-in's game
 * server, a game's page shows its genre, leaderboard (best score first) and winners; starting the game asks a
 * signed-out user to log in, and once signed in opens the game's page in the web view with the user's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentTest.ShadowServiceWorkerController::class])
class ShaGameFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun exists(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aGameOpensFromTheGameTabAndStartsOnceSignedIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.gameFragment).performClick()
        SignIn.waitUntil { activity.findViewById<RecyclerView>(R.id.tools_recycler_view)?.childCount ?: 0 > 0 }
        val tools = activity.findViewById<RecyclerView>(R.id.tools_recycler_view)
        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "Games" in StartApp.texts(it) }.performClick()
        assertEquals(R.id.shaGameInfiniteFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { compose.waitForIdle(); exists("Block Stack") }
        assertTrue(exists("Road Runner") && exists("Word Hunt"))

        compose.onNodeWithText("Block Stack").performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("Puzzle") }
        assertEquals(R.id.shaGameFragment, activity.navController.currentDestination!!.id)
        assertTrue(exists("Free weekly league") || exists("Current leagues ( 2 league)"))
        SignIn.waitUntil { compose.waitForIdle(); exists("1850") }
        // each leaderboard row's badge is its place, not the player's id
        assertTrue(exists("2") && !exists("9002"))

        // signed out, the game asks for a login first
        compose.onNodeWithText("Start game").performClick()
        StartApp.settle(1)
        assertTrue(activity.navController.currentDestination!!.id != R.id.shaGameFragment)
        SignIn.signIn(activity)
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.shaGameFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Start game").performScrollTo().performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.generalWebViewFragment, activity.navController.currentDestination!!.id)
        val url = activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        assertTrue(url, url.contains("/p/game/v1/play/1?token="))
    }
}

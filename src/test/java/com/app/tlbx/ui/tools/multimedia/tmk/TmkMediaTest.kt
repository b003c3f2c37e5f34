package com.app.tlbx.ui.tools.multimedia.tmk

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.TestToolboxApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * The stand-in's update status names the TMK search, so the video tab's search bar opens it: a text no title holds
 * finds no movies and no series; "river" finds a movie and a series; the movie's detail comes from the TMK
 * server, and play hands its watch page's stream to the app's player and keeps the title in the watch history.
 */
@RunWith(RobolectricTestRunner::class)
class TmkMediaTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun search(text: String) {
        val field = compose.onNode(hasSetTextAction())
        field.performTextClearance()
        field.performTextInput(text)
        field.performImeAction()
        StartApp.settle(2)
    }

    /** Scrolls the result list to the text (the list composes only what it shows). */
    private fun shown(text: String) {
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).assertExists()
    }

    @Test
    fun theVideoTabSearchFindsATitleWhoseDetailPlays() {
        val service = (RuntimeEnvironment.getApplication() as TestToolboxApp).playerService
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(2)
        activity.findViewById<View>(R.id.search_text).performClick()
        StartApp.settle(1)
        assertEquals(R.id.tmkSearchFragment, activity.navController.currentDestination!!.id)

        search("desert")
        compose.onNodeWithText("No movies found").assertExists()
        shown("No series found")

        search("river")
        shown("River stories")
        compose.onNodeWithText("No movies found").assertDoesNotExist()
        compose.onNodeWithText("No series found").assertDoesNotExist()
        shown("The river house")
        compose.onNodeWithText("The river house").performClick()
        StartApp.settle(2)
        assertEquals(R.id.tmkDetailFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("2019 · Iran · IMDb 7.1").assertExists()
        compose.onNodeWithText("A family returns to the house by the river.").assertExists()

        compose.onNodeWithText("Play").performScrollTo().performClick()
        StartApp.settle(2)
        assertEquals(backend.Backend.start() + "tmk/v1/stream/501/master.mp4",
            service.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val player = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView()
        assertEquals("The river house", player.findViewById<TextView>(R.id.title).text.toString())

        // the played title is kept (Room): the home page's "Watch history" lists it and opens its detail again
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.homeFragment
        StartApp.settle(2)
        StartApp.openShortcut(activity, "Watch history")
        StartApp.settle(2)
        assertEquals(R.id.tmkHistoryFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("The river house · 0%").performClick()
        StartApp.settle(2)
        assertEquals(R.id.tmkDetailFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("A family returns to the house by the river.").assertExists()
    }
}

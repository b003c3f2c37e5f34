package com.app.tlbx.ui.tools.multimedia.video

import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video tab's "Movies and series" widget opens a catalogue series from the stand-in: its first season's episodes
 * show at once, the seasons' sheet switches to another season, and an episode plays its stream in the general player;
 * a similar series the server does not have stays on the loading shimmer.
 */
@RunWith(RobolectricTestRunner::class)
class VGSeriesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theVideoTabOpensASeriesWhoseSeasonsListEpisodesThatPlay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(2)
        val menu = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        // the "Movies and series" widget, after the three board categories
        menu.scrollToPosition(3)
        StartApp.settle(1)
        val holder = menu.findViewHolderForAdapterPosition(3)!!
        val tools = holder.itemView.findViewById<RecyclerView>(R.id.tools_recycler_view)
        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "Harbor Lights" in StartApp.texts(it) }.performClick()
        StartApp.settle(3)
        assertEquals(R.id.vgSeriesFragment, activity.navController.currentDestination!!.id)

        compose.onNodeWithText("Harbor Lights").assertExists()
        compose.onNodeWithText("Life in a small harbor town.").assertExists()
        // the first season shows at once, its episodes numbered in order
        compose.onNodeWithText("Season: Season one").assertExists()
        compose.onNodeWithText("Episode 2").assertExists()

        // the seasons' sheet: another season, with its one episode
        compose.onNodeWithText("Season: Season one").performScrollTo().performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Season two").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(2)
        compose.onNodeWithText("Season: Season two").assertExists()
        compose.onNodeWithText("Episode 2").assertDoesNotExist()

        // an episode plays its own stream, read from the server when it is tapped
        compose.onNodeWithText("Episode 1").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(2)
        // the episode read from the server reaches the screen in its next frame, which the test's clock gives
        compose.waitForIdle()
        StartApp.settle(2)
        assertEquals(R.id.generalPlayerFragment, activity.navController.currentDestination!!.id)
        assertEquals("Return", activity.findViewById<TextView>(R.id.toolbar_title_text_view).text.toString())
        val screen = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("http://127.0.0.1/videobox/series/601/6201.mp4", (screen.findViewById<FrameLayout>(R.id.player).getChildAt(0) as PlayerView)
            .player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(2)

        // a similar series the server does not have: the screen keeps its loading shimmer
        compose.onNodeWithText("Similar titles").performScrollTo().performClick()
        StartApp.settle(2)
        compose.onNodeWithText("The Mountain").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(3)
        assertEquals(R.id.vgSeriesFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("The Mountain").assertDoesNotExist()
        compose.onNodeWithText("Episode 1").assertDoesNotExist()
    }
}

package com.app.tlbx.ui.tools.multimedia.video

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video tab's "Movies and series" widget opens a catalogue movie from the stand-in: its titles, facts, genres
 * and story; play opens the general player, titled, on its stream; a cast member's page lists their movies; its
 * similar titles open theirs, and one the server does not have stays on the loading shimmer. The general player's
 * activity plays the file its intent names, and closes with the error message when it names none.
 */
@RunWith(RobolectricTestRunner::class)
class VGMovieTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theVideoTabOpensAMovieThatPlaysAndLinksItsCastAndSimilarTitles() {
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
        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "Journey North" in StartApp.texts(it) }.performClick()
        StartApp.settle(3)
        assertEquals(R.id.vgMovieFragment, activity.navController.currentDestination!!.id)

        compose.onNodeWithText("Journey North").assertExists()
        compose.onNodeWithText("96 min").assertExists()
        compose.onNodeWithText("Cast").assertExists()
        compose.onNodeWithText("Drama \u060c Road").assertExists()
        compose.onNodeWithText("Two friends drive north in winter.").assertExists()

        compose.onNodeWithText("Play").performClick()
        StartApp.settle(2)
        assertEquals(R.id.generalPlayerFragment, activity.navController.currentDestination!!.id)
        assertEquals("Journey North", activity.findViewById<TextView>(R.id.toolbar_title_text_view).text.toString())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        assertEquals("http://127.0.0.1/videobox/501/master.mp4", playedUri(host.childFragmentManager.primaryNavigationFragment!!.requireView()))
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(2)
        assertEquals(R.id.vgMovieFragment, activity.navController.currentDestination!!.id)

        // the cast tab: a cast member's page lists the movies they play in, which open again
        compose.onNodeWithText("Sara Rahimi").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(3)
        assertEquals(R.id.vgCastFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("A stage and screen actor.").assertExists()
        compose.onNodeWithText("Journey North").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(3)
        assertEquals(R.id.vgMovieFragment, activity.navController.currentDestination!!.id)

        compose.onNodeWithText("Similar titles").performScrollTo().performClick()
        StartApp.settle(2)
        // the similar titles' grid lies below the screen inside the pager (a horizontal scroller), so its tile's
        // click is sent as the tile's own action
        compose.onNodeWithText("Quiet Night").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(3)
        assertEquals(R.id.vgMovieFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("The story of one night in town.").assertExists()

        // a similar title the server does not have: the screen keeps its loading shimmer, with no play button
        compose.onNodeWithText("Similar titles").performScrollTo().performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Lost Reel").performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(3)
        assertEquals(R.id.vgMovieFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Play").assertDoesNotExist()
        compose.onNodeWithText("Lost Reel").assertDoesNotExist()

        // the general player's activity: the file its intent names plays once storage may be written; no file: the
        // error message, and the activity closes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = Robolectric.buildActivity(GeneralPlayerActivity::class.java, Intent().setData(Uri.parse("file:///sdcard/Movies/clip.mp4"))).setup().get()
        StartApp.settle(1)
        assertEquals("/sdcard/Movies/clip.mp4", playedUri(file.window.decorView))
        val none = Robolectric.buildActivity(GeneralPlayerActivity::class.java, Intent()).setup().get()
        StartApp.settle(1)
        assertTrue(none.isFinishing)
        val error = none.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue("Something went wrong. Please try again." in StartApp.texts(error.requireView()))
    }

    private fun playedUri(screen: android.view.View) = (screen.findViewById<FrameLayout>(R.id.player).getChildAt(0) as PlayerView)
        .player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
}

package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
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

/**
 * The video part's widgets on the video tab, as the backend stand-in's menu page places them: the watch widget opens
 * the short videos of its list and its tiles' links (the tips board, whose video plays in the player), the new movies row
 * lists the catalogue's titles and opens a title's page; the genres widget lists the genres and opens the genres screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoWidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    private fun tapOnTab(activity: MainActivity, text: String, alsoShown: List<String> = emptyList()) {
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        SignIn.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); shown(text) && alsoShown.all { shown(it) } }
        compose.onNodeWithText(text, useUnmergedTree = true).performClick()
        StartApp.settle(2)
    }

    private fun back(activity: MainActivity) {
        activity.navController.popBackStack(R.id.videoFragment, false)
        StartApp.settle(2)
    }

    @Test
    fun theVideoTabsWidgetsOpenTheShortVideosATitleTheGenresAndABoardsVideo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)

        // the new movies row: the catalogue's titles; a tap opens the title's page at its address
        tapOnTab(activity, "Journey North", alsoShown = listOf("New movies", "Quiet Night"))
        assertEquals(StartApp.describe(activity), R.id.vgMovieFragment, activity.navController.currentDestination!!.id)
        val movie = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("/p/videobox/broadcast/v1/movies/501/", "501"), listOf(movie.getString("url"), movie.getString("itemId")))
        back(activity)

        // the watch widget: the short videos of its list
        tapOnTab(activity, activity.getString(R.string.short_videos), alsoShown = listOf("Tips board", "Films board", "Watch history"))
        assertEquals(StartApp.describe(activity), R.id.shortVideoContainer, activity.navController.currentDestination!!.id)
        assertEquals("p/media/v1/media/?board=1", activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
        back(activity)

        // the genres widget: the catalogue's genres; its "all" chip opens the genres screen, which lists them
        tapOnTab(activity, activity.getString(R.string.vg_genres_all), alsoShown = listOf("Drama", "Road"))
        assertEquals(StartApp.describe(activity), R.id.vgGenreFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { shown("Drama") && shown("Road") }
        back(activity)

        // a tile's link: the tips board, whose video plays in the player
        tapOnTab(activity, "Tips board")
        assertEquals(StartApp.describe(activity), R.id.ralnoNorFragment, activity.navController.currentDestination!!.id)
        val videos = activity.findViewById<RecyclerView>(R.id.video_recycler)
        SignIn.waitUntil { videos.childCount > 0 }
        (0 until videos.childCount).map { videos.getChildAt(it) }.first { "Using the calculator" in StartApp.texts(it) }.performClick()
        StartApp.settle(2)
        val player = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView()
        assertEquals("Using the calculator", player.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, player.visibility)
    }
}

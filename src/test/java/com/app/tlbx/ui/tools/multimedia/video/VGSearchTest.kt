package com.app.tlbx.ui.tools.multimedia.video

import android.widget.EditText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The catalogue's search (tlbx://vgSearch): a genre chip of the video tab's genres widget opens it with that genre's
 * titles, whose "show more" lists them a page at a time (tlbx://ralnonorInfinite); a name typed in the search field
 * narrows them to one, whose tap opens its page; a name nothing matches leaves no title.
 */
@RunWith(RobolectricTestRunner::class)
// a tall screen, so that two titles' tiles fit in the results' list
@Config(qualifiers = "w400dp-h1200dp")
class VGSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    private fun openGenre(activity: MainActivity, genre: String) {
        activity.navController.popBackStack(R.id.videoFragment, false)
        StartApp.settle(2)
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        SignIn.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); shown(genre) }
        compose.onNodeWithText(genre, useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.vgSearchFragment, activity.navController.currentDestination!!.id)
    }

    private fun type(activity: MainActivity, name: String) {
        activity.findViewById<EditText>(R.id.search_view_tools).setText(name)
        StartApp.settle(2)
    }

    @Test
    fun aGenreChipOpensItsTitlesAndATypedNameFindsOneTitle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)

        // the "Road" chip: the road titles of the default country (on Google Play, Iran's: not the French one)
        openGenre(activity, "Road")
        assertEquals("2", activity.navController.currentBackStackEntry!!.arguments!!.getString("genre"))
        SignIn.waitUntil { shown("Desert Road") }
        assertFalse(shown("Quiet Night") || shown("Journey North"))

        // the "Drama" chip: both drama titles; its "show more" opens the endless list of the search's query, the drama
        // movies of any country (the query names none) a page of 15 at a time: the sixteenth on the second page
        openGenre(activity, "Drama")
        SignIn.waitUntil { shown("Desert Road") && shown("Quiet Night") }
        compose.onNodeWithText(activity.getString(R.string.show_more), useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.ralnonorInfiniteFragment, activity.navController.currentDestination!!.id)
        assertEquals(backend.Backend.start() + "p/videobox/broadcast/v1/movies/?type=MOVIE&genre=1",
            activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
        SignIn.waitUntil { shown("Journey North") && shown("Quiet Night") && shown("Desert Road") }
        SignIn.waitUntil { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Salt Sea")) }.isSuccess }
        activity.navController.popBackStack()
        StartApp.settle(2)

        // a typed name keeps one drama, and its tap opens its page
        type(activity, "quiet")
        SignIn.waitUntil { !shown("Desert Road") }
        compose.onNodeWithText("Quiet Night", useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.vgMovieFragment, activity.navController.currentDestination!!.id)
        assertEquals("/p/videobox/broadcast/v1/movies/502/", activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))

        // a name nothing matches: no title, the show-more tile alone
        activity.navController.popBackStack()
        StartApp.settle(2)
        type(activity, "no such film")
        SignIn.waitUntil { !shown("Quiet Night") }
        assertFalse(shown("Desert Road"))
        assertEquals(true, shown(activity.getString(R.string.show_more)))
    }

    @Test
    fun aTypedNameWithAnAmpersandStaysOneValueOfShowMoresQuery() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)
        openGenre(activity, "Drama")
        type(activity, "Salt & Sea")
        compose.onNodeWithText(activity.getString(R.string.show_more), useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(backend.Backend.start() + "p/videobox/broadcast/v1/movies/?type=MOVIE&search=Salt+%26+Sea&genre=1",
            activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}

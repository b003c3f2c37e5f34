/*
 * Drives the app in Robolectric against the local backend: it opens the short-video screen from
 * the home shortcut and reads each pager page as its on-screen texts plus the URI its player is
 * on. It then swipes to the second page and compares again, and finally deep-links to a list
 * address that has no videos. The container and page helpers look fragments up again on every call
 * rather than holding them.
 */
package com.app.tlbx.ui.tools.multimedia.shortvideo

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoDetailFragment
import com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Short videos" opens the videos of its list one page each: the page at rest shows its title and
 * views and plays its stream; a swipe plays the next. A list with no videos says so.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Searches one level below the activity's fragments, among their child fragments; last throws
     * NoSuchElementException when none of them is a ShortVideoContainer.
     */
    private fun container(activity: MainActivity): Fragment = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.last { it is ShortVideoContainer }

    private fun page(activity: MainActivity, position: Int): List<Any?> {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which here is taken
        // to be the position: page 1 is "f1".
        val page = container(activity).childFragmentManager.findFragmentByTag("f$position") as ShortVideoDetailFragment
        // Without a player or media item the safe calls yield null, whose toString adds the text
        // "null" as the last element, so the assertion shows a mismatch.
        return StartApp.texts(page.requireView()) + page.player?.currentMediaItem?.localConfiguration?.uri.toString()
    }

    @Test
    fun theShortcutPlaysTheListsVideosOneAPage() {
        val stream = backend.Backend.start() + "p/media/v1/stream/"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Short videos")
        StartApp.settle(2)
        assertEquals(R.id.shortVideoContainer, activity.navController.currentDestination!!.id)
        assertEquals(listOf("Using the calculator", "12 views", stream + "v1tips/master.mp4"), page(activity, 0))

        container(activity).requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, true)
        StartApp.settle(2)
        assertEquals(listOf("Notes and reminders", "4 views", stream + "v2tips/master.mp4"), page(activity, 1))

        // a list address with no videos
        activity.navController.navigate(Uri.parse("tlbx://short_video?url=" + Uri.encode("p/media/v1/media/?board=9")))
        StartApp.settle(2)
        // Uri.encode made the list address a single value of url (for example "?board=9" became
        // "%3Fboard%3D9"), so its query is not read as the deep link's own; the container is
        // looked up again after that navigation.
        assertTrue("No short videos" in StartApp.texts(container(activity).requireView()))
    }
}

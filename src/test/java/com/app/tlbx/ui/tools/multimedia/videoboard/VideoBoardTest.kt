package com.app.tlbx.ui.tools.multimedia.videoboard

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.TestToolboxApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.message.MessageBottomSheetDialog
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bottom navigation's video tab opens the video menu page, whose categories (one per board, and one of all
 * videos) show the backend's videos; a tap hands the video and its board to the player, whose screen shows the
 * video's title, views and the other videos of its board, and whose service plays the video's stream. A category
 * whose source names no board hands the player the default board. Playing in the background without the overlay
 * permission asks for it first, and only a confirmation opens the overlay settings.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBoardTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun category(activity: MainActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        StartApp.settle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(category: View, title: String) {
        val row = category.findViewById<RecyclerView>(R.id.swiper_recycler_view)
        (0 until row.childCount).map { row.getChildAt(it) }.first { title in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
    }

    /** The player screen's title, views and related videos, and the address its service plays. */
    private fun playing(activity: MainActivity, service: ExoPlayerService): List<Any?> {
        val player = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView()
        return listOf(player.findViewById<TextView>(R.id.title).text.toString(),
            player.findViewById<TextView>(R.id.media_views_text_view).text.toString(),
            player.findViewById<RecyclerView>(R.id.related_media_recycler_view).adapter?.itemCount,
            service.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun theVideoTabShowsTheBoardsAndPlaysAVideo() {
        val service = (RuntimeEnvironment.getApplication() as TestToolboxApp).playerService
        val stream = backend.Backend.start() + "p/media/v1/stream/"

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)
        assertEquals(R.id.videoFragment, activity.navController.currentDestination!!.id)
        // three board categories, the catalogue's "Movies and series" widget, the banner row and paging banner, the video
        // widgets (watch, new movies, genres)
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view).adapter?.itemCount)
        assertEquals(listOf("Tips videos", "Using the calculator", "Notes and reminders"), StartApp.texts(category(activity, 0)))
        val films = category(activity, 1)
        assertEquals(listOf("Short films", "The long road"), StartApp.texts(films))
        val all = category(activity, 2)
        assertEquals(listOf("All videos", "Using the calculator", "Notes and reminders"), StartApp.texts(all).take(3))
        assertEquals(3, all.findViewById<RecyclerView>(R.id.swiper_recycler_view).adapter?.itemCount)

        val player = ViewModelProvider(activity)[PlayerViewModel::class.java]
        tap(films, "The long road")
        assertEquals("f1films", player.videoId.value)
        assertEquals(2, player.videoBoardId)
        assertEquals(listOf("The long road", "30", 0, stream + "f1films/master.mp4"), playing(activity, service))
        // the category of all videos names no board: the player gets the default board
        tap(category(activity, 2), "Notes and reminders")
        assertEquals("v2tips", player.videoId.value)
        assertEquals(4, player.videoBoardId)
        assertEquals(listOf("Notes and reminders", "4", 1, stream + "v2tips/master.mp4"), playing(activity, service))

        // play in the background without the overlay permission: the message sheet asks; cancelled, no settings open;
        // confirmed, the overlay settings of the app open
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val background = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView().findViewById<View>(R.id.exo_play_background)
        background.performClick()
        StartApp.settle(1)
        assertEquals(R.id.messageDialogFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf("Permission needed", "To play in the background, allow this app to show over other apps.", "Confirm"), StartApp.texts(messageSheet(activity).window!!.decorView))
        messageSheet(activity).cancel()
        StartApp.settle(1)
        assertNull(app.nextStartedActivity)
        background.performClick()
        StartApp.settle(1)
        messageSheet(activity).findViewById<View>(R.id.positive_button).performClick()
        StartApp.settle(1)
        val settings = app.nextStartedActivity
        assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:com.app.tlbx"), listOf(settings.action, settings.dataString))
        assertEquals(R.id.videoFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aPausedPlayerShowsItsVideoAgainOnResume() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)
        tap(category(activity, 1), "The long road")
        screen.pause().resume()
        StartApp.settle(1)
        val player = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView()
        assertEquals(1, player.findViewById<ViewGroup>(R.id.player).childCount)
    }

    private fun messageSheet(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<MessageBottomSheetDialog>().single().requireDialog()
}

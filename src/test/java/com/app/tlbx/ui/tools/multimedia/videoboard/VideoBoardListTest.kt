/*
 * Covers the board list in Robolectric with the local backend. The first test goes from the video
 * tab's all-videos category, through the player's first tag, to board 1's list, taps its first row
 * and checks the shared player state. The second test cuts the network, deep-links to board 2,
 * restores the network and presses retry. Both read the list through rows, which sees only the
 * RecyclerView's attached children.
 */
package com.app.tlbx.ui.tools.multimedia.videoboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.TestToolboxApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The board screen (tlbx://media): a tag of the playing video opens its board, which lists the board's videos from
 * the backend a page at a time; a tap plays the video from the board's list address. Offline the board shows the
 * retry message instead, and a retry once online loads the list.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBoardListTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Children without any text are dropped, so a list showing nothing but the retry message
     * yields an empty list.
     */
    private fun rows(activity: MainActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.video_recycler)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { StartApp.texts(it).isNotEmpty() }
    }

    @Test
    fun aTagOpensItsBoardWhoseVideosPlay() {
        val service = (RuntimeEnvironment.getApplication() as TestToolboxApp).playerService
        // The string start() returns is the prefix on which the expected stream URL is built.
        val stream = backend.Backend.start() + "p/media/v1/stream/"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.videoFragment
        StartApp.settle(3)
        // the category of all videos (no board: the player's default board): a video of board 1 plays, tagged board 1
        val categories = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        // Position 2 is the category of all videos. The main looper is idled so the scroll is laid
        // out, because findViewHolderForAdapterPosition returns null for a position with no bound
        // view and the !! would throw.
        categories.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        StartApp.settle(1)
        val row = categories.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.swiper_recycler_view)
        (0 until row.childCount).map { row.getChildAt(it) }.first { "Notes and reminders" in StartApp.texts(it) }.performClick()
        StartApp.settle(2)
        val player = activity.supportFragmentManager.findFragmentByTag("player")!!.requireView()
        // The first tag of the playing video is board 1's, which opens that board's list.
        player.findViewById<RecyclerView>(R.id.tags_recycler_view).getChildAt(0).performClick()
        StartApp.settle(3)

        assertEquals(R.id.ralnoNorFragment, activity.navController.currentDestination!!.id)
        val videos = rows(activity)
        // Each row's texts are its title and its view count.
        assertEquals(listOf(listOf("Using the calculator", "12"), listOf("Notes and reminders", "4")), videos.map { StartApp.texts(it) })
        videos[0].performClick()
        StartApp.settle(2)
        // ViewModelProvider on the activity returns the activity-scoped PlayerViewModel the player
        // uses, so the tap's effect is read from that same instance.
        val playing = ViewModelProvider(activity)[PlayerViewModel::class.java]
        assertEquals("v1tips", playing.videoId.value)
        assertEquals(1, playing.videoBoardId)
        assertEquals("Using the calculator", player.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(stream + "v1tips/master.mp4", service.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun offlineTheBoardOffersARetry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so the same object can be restored later; a null active
        // network is what makes the app read as offline here.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.navController.navigate(android.net.Uri.parse("tlbx://media?boardId=2&isFilm=false"))
        StartApp.settle(2)
        val message = activity.findViewById<View>(R.id.message_layout)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(emptyList<View>(), rows(activity))

        // Connectivity is restored before the retry click, so the reload the retry triggers finds
        // a network.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        message.findViewById<View>(R.id.button).performClick()
        // The looper is idled so that work posted by the click runs before the message and rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        StartApp.settle(2)
        assertEquals(View.GONE, message.visibility)
        assertEquals(listOf(listOf("The long road", "30")), rows(activity).map { StartApp.texts(it) })
    }
}

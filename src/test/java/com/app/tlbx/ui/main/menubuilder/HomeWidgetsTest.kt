package com.app.tlbx.ui.main.menubuilder

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's widgets after Favourites and Tools, as the backend stand-in serves them: the round and square
 * shortcut swipers, the horizontal rectangle row, the banner swiper and the video swiper each show their items, and
 * a tap opens the item's link (a tool through its tlbx:// link, a board video in the player); a disabled shortcut
 * opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private lateinit var activity: MainActivity

    /** The widget at this position of the home page, scrolled into view. */
    private fun widget(position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the item of the widget's row that shows this text (or the first item) and names the destination. */
    private fun tap(widget: View, rowId: Int, text: String? = null): String {
        val row = widget.findViewById<RecyclerView>(rowId)
        (0 until row.childCount).map { row.getChildAt(it) }.first { text == null || text in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        return StartApp.describe(activity).lineSequence().first()
    }

    private fun backHome() {
        Navigation.findNavController(activity, R.id.main_nav_host).popBackStack()
        StartApp.settle(2)
    }

    @Test
    fun theNewWidgetTypesShowTheirItemsAndOpenTheirLinks() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        assertEquals(15, activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view).adapter?.itemCount)

        val round = widget(2)
        assertEquals(listOf("Quick tools", "Percentage", "Interest", "Compass", "Soon"), StartApp.texts(round))
        assertTrue(tap(round, R.id.swiper_recycler_view, "Compass").startsWith("destination: homeFragment"))
        assertTrue(tap(round, R.id.swiper_recycler_view, "Interest").startsWith("destination: interestFragment"))
        backHome()

        val square = widget(3)
        assertEquals(listOf("Converters", "Date converter", "Rent mortgage conversion"), StartApp.texts(square))
        assertTrue(square.findViewById<View>(R.id.header).isShown)
        assertTrue(tap(square, R.id.recycler_view, "Date converter").startsWith("destination: dateConverterFragment"))
        backHome()

        val rectangle = widget(4)
        assertEquals(listOf("Driving", "Driving fine costs", "Driving licence negative points"), StartApp.texts(rectangle))
        assertTrue(tap(rectangle, R.id.recycler_view, "Driving licence negative points")
            .startsWith("destination: drivingLicenseNegativePointFragment"))
        backHome()

        val banners = widget(5)
        assertEquals(listOf("Featured"), StartApp.texts(banners))
        assertTrue(tap(banners, R.id.swiper_recycler_view).startsWith("destination: returnOfCapitalFragment"))
        backHome()

        widget(6)
        StartApp.settle(2)
        val videos = widget(6)
        assertEquals(listOf("Tips videos", "Using the calculator", "Notes and reminders"), StartApp.texts(videos))
        assertTrue(!videos.findViewById<View>(R.id.shimmer_layout).isShown)
        tap(videos, R.id.swiper_recycler_view, "Using the calculator")
        val player = ViewModelProvider(activity)[PlayerViewModel::class.java]
        assertEquals("v1tips", player.videoId.value)
        assertEquals(1, player.videoBoardId)
    }
}

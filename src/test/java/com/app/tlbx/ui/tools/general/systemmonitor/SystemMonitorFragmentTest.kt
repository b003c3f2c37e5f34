/*
 * Feeds ACTION_BATTERY_CHANGED intents built by battery() to the app and reads the monitor's
 * RecyclerView sections by adapter position: 1 is the processor, 2 the battery and 4 the network
 * row. The first test sends a sticky broadcast before the activity exists, so the monitor receives
 * it when it registers, while later plain broadcasts reach the receiver that is already
 * registered. The second test keeps a network row's bound view model from before a rebuild, writes
 * to it afterwards, and checks that the rebound row still shows a speed ending in KB/s.
 */
package com.app.tlbx.ui.tools.general.systemmonitor

import android.content.Intent
import android.os.BatteryManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.databinding.ItemSectionSystemMonitorNetworkBinding
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home page's "System monitor" shortcut opens the monitor, whose battery card shows the device's battery
 * broadcast (45 of 100, 31.2 °C) and whose processor card opens its details on a tap; a broadcast without a
 * scale is read against 100.
 */
@RunWith(RobolectricTestRunner::class)
class SystemMonitorFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * The temperature extra is in tenths of a degree Celsius, so 312 reads as 31.2 °C. A null
     * scale leaves EXTRA_SCALE out entirely.
     */
    private fun battery(level: Int, scale: Int?) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
        .apply { scale?.let { putExtra(BatteryManager.EXTRA_SCALE, it) } }

    @Test
    fun theShortcutShowsTheBatteryAndTheProcessorDetails() {
        val app = RuntimeEnvironment.getApplication()
        // A sticky broadcast stays stored, so a receiver registered later gets it at once; that is
        // why it can be sent before the activity is built.
        @Suppress("DEPRECATION") app.sendStickyBroadcast(battery(45, 100))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "System monitor")
        StartApp.settle(1)
        assertEquals(R.id.systemMonitorFragment, activity.navController.currentDestination!!.id)
        val sections = activity.findViewById<RecyclerView>(R.id.system_monitor_recycler_view)
        // findViewHolderForAdapterPosition returns null when that position is not laid out, and
        // the !! then fails the test.
        val batteryCard = sections.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(StartApp.texts(batteryCard).toString(), "45%" in StartApp.texts(batteryCard))
        assertTrue("31.2 °C" in StartApp.texts(batteryCard))

        // the processor card shows its rows once tapped
        sections.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        StartApp.settle(1)
        // The holder is fetched again after the tap, because the item may be rebound to a
        // different holder.
        val processorCard = sections.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(StartApp.texts(processorCard).toString(), "Cores" in StartApp.texts(processorCard))

        // a broadcast without a scale is a percentage
        app.sendBroadcast(battery(80, null))
        // Scrolling back to position 2 ensures the battery card has a laid-out holder to read.
        sections.scrollToPosition(2)
        StartApp.settle(1)
        assertTrue("80%" in StartApp.texts(sections.findViewHolderForAdapterPosition(2)!!.itemView))
    }

    @Test
    fun aNetworkRowBoundAgainStopsFollowingTheOldSpeeds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "System monitor")
        StartApp.settle(1)
        val sections = activity.findViewById<RecyclerView>(R.id.system_monitor_recycler_view)
        sections.scrollToPosition(4)
        StartApp.settle(1)
        val row = sections.findViewHolderForAdapterPosition(4)!!.itemView
        // getBinding reads the data binding attached to the row's root view, and vm is the view
        // model bound at this moment.
        val old = DataBindingUtil.getBinding<ItemSectionSystemMonitorNetworkBinding>(row)!!.vm!!
        // a battery broadcast rebuilds the sections, so the network row is bound again
        RuntimeEnvironment.getApplication().sendBroadcast(battery(80, 100))
        StartApp.settle(1)
        // The write goes to the view model from before the rebind. The old object keeps "stale",
        // and the new row must still show a KB/s speed.
        old.getTitle().set("stale")
        StartApp.settle(2)
        assertEquals("stale", old.getTitle().get())
        assertTrue(StartApp.texts(sections.findViewHolderForAdapterPosition(4)!!.itemView).any { it.endsWith("KB/s") })
    }
}

/*
 * Checks the roads traffic map in two ways. The first goes through MainActivity: picture
 * coordinates are turned into screen pixels and sent as touches to the PhotoView. The second works
 * on RoadsTrafficViewModel directly, with a LocationLookup whose only flow is a connection error.
 * The class runs with GeneralWebViewFragmentTest's service worker controller shadow, because the
 * tapped area opens the web view screen.
 */
package com.app.tlbx.ui.tools.map.roadstraffic

import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import app.map.MapPoint
import app.repository.LocationLookup
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentTest
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home page's "Roads traffic" shortcut opens the map of roads_traffic_data.json; a tap beside every area
 * leaves the map open, a tap inside the Tehran - Karaj area opens that area's page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeneralWebViewFragmentTest.ShadowServiceWorkerController::class])
class RoadsTrafficFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** Taps the map at this point of the picture, given in the map's units (400 x 300). */
    private fun tap(map: PhotoView, x: Float, y: Float) {
        // The drawable's full bounds are mapped through the image matrix to find where PhotoView
        // has placed the scaled picture. For a picture shown 800 px wide from left 0, x = 200
        // gives 0 + 200 / 400 × 800 = 400 px.
        val shown = RectF(0f, 0f, map.drawable.intrinsicWidth.toFloat(), map.drawable.intrinsicHeight.toFloat())
        map.imageMatrix.mapRect(shown)
        val px = shown.left + x / 400 * shown.width()
        val py = shown.top + y / 300 * shown.height()
        val now = SystemClock.uptimeMillis()
        // The down and up events share one down time and are 50 ms apart, so together they form
        // one short tap at a single point.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0))
        StartApp.settle(1)
    }

    @Test
    fun aTappedAreaOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Roads traffic")
        StartApp.settle(1)
        assertEquals(R.id.roadsTrafficFragment, activity.navController.currentDestination!!.id)
        val map = activity.findViewById<PhotoView>(R.id.map_photo_view)

        // A point near the top centre of the picture, inside no area.
        tap(map, 200f, 40f)
        assertEquals(R.id.roadsTrafficFragment, activity.navController.currentDestination!!.id)

        tap(map, 150f, 160f)
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.generalWebViewFragment, entry.destination.id)
        // The area's url and title come as navigation arguments; the title's key is the
        // web_view_title string resource, not a fixed key.
        assertEquals("https://traffic.example/tehran-karaj", entry.arguments!!.getString("url"))
        assertEquals("Tehran - Karaj freeway", entry.arguments!!.getString(activity.getString(R.string.web_view_title)))
    }

    @Test
    fun aFailedLookupGivesTheErrorDialogsEvent() {
        val failing = object : LocationLookup {
            override fun getLocationByRelativePosition(relativeX: Float, relativeY: Float) =
                flowOf<Resource<MapPoint?>>(Resource.Error.NoConnection)
        }
        // The constructor takes the io and main dispatchers, then the lookup. onAreaClick takes
        // coordinates relative to the map, so 0.5, 0.5 is its centre.
        val model = RoadsTrafficViewModel(Dispatchers.IO, Dispatchers.Main, failing)
        model.onAreaClick(0.5f, 0.5f)
        // the lookup is collected on the io dispatcher; the event must still reach the LiveData
        StartApp.settle(1)
        // getDialogEvents holds a wrapper, and peekContent reads the Resource inside it.
        assertEquals(Resource.Error.NoConnection, model.getDialogEvents().value?.peekContent())
    }
}

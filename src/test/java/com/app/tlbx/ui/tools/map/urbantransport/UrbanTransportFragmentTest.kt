/*
 * Walks the metro flow through MainActivity in order: the city sheet, the chosen city's feature
 * list, the map page in a WebView, then routing and its result list. The WebView shadow records
 * the last loaded url and exposes the WebViewClient, so the test can report a failed sub-resource
 * load straight to the client. Rows are read and tapped by their texts, which needs every row laid
 * out.
 */
package com.app.tlbx.ui.tools.map.urbantransport

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home page's "Metro" shortcut (tlbx://urban_transport?type=metro): the city sheet lists the stand-in's
 * metro cities and confirms only a picked one; the metro screen of Tehran opens its map page (kept when an image of
 * the page fails to load), and its routing refuses a name that is no station and finds the route from Tajrish to
 * Enghelab, changing lines at Darvazeh Dowlat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // tall enough for every station of the route
class UrbanTransportFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * One inner list of texts per laid-out row, in order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)) }

    /**
     * Clicks the first laid-out row that shows the text; first throws NoSuchElementException if no
     * row has it.
     */
    private fun tapRow(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in StartApp.texts(it) }.performClick()

    @Test
    fun aCityItsMapAndARouteBetweenTwoStations() {
        ShadowChoreographer.setPaused(true) // the loading overlays' spinners animate while data loads
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Metro")
        StartApp.settle(2)
        assertEquals(R.id.selectSeldaNexCityBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The sheet is a DialogFragment among the navigation host's children; single() fails if
        // there is none, or more than one.
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().requireView()
        val cities = sheet.findViewById<RecyclerView>(R.id.city_recycler_view)
        // Tehran and then Mashhad, each row showing only the city name.
        assertEquals(listOf(listOf("Tehran"), listOf("Mashhad")), rows(cities))
        val confirm = sheet.findViewById<View>(R.id.confirm_button)
        assertFalse(confirm.isEnabled)
        // performClick calls the listener even on a disabled view, so this checks that the sheet
        // itself refuses to close without a city.
        confirm.performClick() // no city picked yet: the sheet stays
        StartApp.settle(1)
        assertEquals(R.id.selectSeldaNexCityBottomSheetDialog, activity.navController.currentDestination!!.id)
        tapRow(cities, "Tehran")
        StartApp.settle(1)
        // Picking Tehran enables the same confirm view found earlier.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        StartApp.settle(2)
        assertEquals(R.id.seldaNexFragment, activity.navController.currentDestination!!.id)
        assertEquals("Tehran", StartApp.texts(activity.findViewById(R.id.urban_transport_city_text_view)).single())
        val features = activity.findViewById<RecyclerView>(R.id.feature_list)
        // Two features, each row a single text.
        assertEquals(listOf(listOf("Map"), listOf("Routing")), rows(features))

        tapRow(features, "Map")
        StartApp.settle(2)
        val map = activity.findViewById<WebView>(R.id.map_web_view)
        // The map page must load the city's map image.
        assertEquals("https://maps.example/tehran-metro.png", shadowOf(map).lastLoadedUrl)
        // an image of the page that fails to load leaves the city's map in place
        shadowOf(map).webViewClient.onReceivedError(map, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://maps.example/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        // An unchanged lastLoadedUrl shows the client loaded nothing in place of the map.
        assertEquals("https://maps.example/tehran-metro.png", shadowOf(map).lastLoadedUrl)
        // Back to the feature list, which is found again by id rather than through the earlier
        // reference.
        activity.navController.popBackStack()
        StartApp.settle(1)

        tapRow(activity.findViewById(R.id.feature_list), "Routing")
        StartApp.settle(2)
        assertEquals(R.id.seldaNexRoutingFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<EditText>(R.id.origin_text_input_edit_text).setText("Tajrish")
        activity.findViewById<EditText>(R.id.destination_text_input_edit_text).setText("Enghelab Square")
        StartApp.settle(1)
        // The error shows after a settle with no click before it, so the check runs on the text as
        // it is entered.
        assertEquals("Wrong entry", activity.findViewById<TextInputLayout>(R.id.destination_text_input_layout).error)
        // An exact station name, after which the routing click leads to the result screen.
        activity.findViewById<EditText>(R.id.destination_text_input_edit_text).setText("Enghelab")
        activity.findViewById<View>(R.id.routing_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.seldaNexRoutingResultFragment, activity.navController.currentDestination!!.id)
        // Four stops towards Kahrizak end at Darvazeh Dowlat; then Darvazeh Dowlat appears again
        // with Enghelab, both towards Azadi. The line change therefore shows as the station listed
        // twice with a new direction.
        assertEquals(listOf(
            listOf("Tajrish", "towards Kahrizak"), listOf("Gheytariyeh", "towards Kahrizak"),
            listOf("Shahid Haghani", "towards Kahrizak"), listOf("Darvazeh Dowlat", "towards Kahrizak"),
            listOf("Darvazeh Dowlat", "towards Azadi"), listOf("Enghelab", "towards Azadi"),
        ), rows(activity.findViewById(R.id.metro_full_line_recycler_view)))
    }
}

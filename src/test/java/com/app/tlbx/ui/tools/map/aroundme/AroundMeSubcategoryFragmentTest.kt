/*
 * Drives the around-me screen through MainActivity using Robolectric's permission and location
 * shadows. Permission and GPS are set up before the activity exists, and a fix is simulated only
 * once the screen is showing. The subcategory sheet is found among the current screen's child
 * fragments. The location search is its own destination; picking a result there navigates back,
 * after which the places list is looked up again by id.
 */
package com.app.tlbx.ui.tools.map.aroundme

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home page's "Around me" shortcut: the device's location and a subcategory picked in the sheet list the
 * stand-in's places of that subcategory nearest first; a neighbourhood search that finds nothing says so, one
 * that finds Tajrish moves the search there and the list follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // tall enough for every row of the lists
class AroundMeSubcategoryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Gives each child view's texts in order. A RecyclerView holds only laid-out children, so a
     * row off screen would be missing, which the tall qualifier prevents.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { StartApp.texts(list.getChildAt(it)) }

    /**
     * Returns the fragment the navigation host shows, which is the first child of the primary
     * navigation fragment.
     */
    private fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    @Test
    fun placesNearTheLocationOfTheChosenSubcategory() {
        ShadowChoreographer.setPaused(true) // the lists' refresh spinners animate while they load
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted and GPS enabled before the activity is built, so the screen
        // finds both in place when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Around me")
        StartApp.settle(2)
        assertEquals(R.id.aroundMeSubcategoryFragment, activity.navController.currentDestination!!.id)
        // The fix is simulated after the screen opens, so a listener the screen has registered
        // receives it.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6997; longitude = 51.3380; time = System.currentTimeMillis() // Azadi square
        })
        StartApp.settle(1)

        activity.findViewById<View>(R.id.category_edit_text).performClick()
        StartApp.settle(1)
        val sheet = screen(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val choices = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until choices.childCount).map { choices.getChildAt(it) }.first { "Pharmacy" in StartApp.texts(it) }.performClick()
        StartApp.settle(2)
        val places = activity.findViewById<RecyclerView>(R.id.places_recycler_view)
        // From Azadi square, Pharmacy Azadi must come first. Only each row's first text is
        // compared.
        assertEquals(listOf("Pharmacy Azadi", "Pharmacy Vali-e Asr"), rows(places).map { it.first() })
        assertEquals("Pharmacy", StartApp.texts(activity.findViewById(R.id.category_edit_text)).single())

        activity.findViewById<View>(R.id.location_edit_text).performClick()
        StartApp.settle(1)
        assertEquals(R.id.aroundMeSearchLocationFragment, activity.navController.currentDestination!!.id)
        val search = activity.findViewById<EditText>(R.id.search_location_edit_text)
        // isShown also requires every ancestor of the view to be visible, not just the empty text
        // itself.
        search.setText("Shiraz")
        StartApp.settle(2)
        assertTrue(activity.findViewById<View>(R.id.empty_text_view).isShown)
        search.setText("Taj")
        StartApp.settle(2)
        val found = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one result row, whose only text is the full place name with city and district.
        assertEquals(listOf(listOf("Tajrish, Tehran, district 1")), rows(found))
        found.getChildAt(0).performClick()
        StartApp.settle(2)
        assertEquals(R.id.aroundMeSubcategoryFragment, activity.navController.currentDestination!!.id)
        assertEquals("Tajrish", StartApp.texts(activity.findViewById(R.id.location_edit_text)).single())
        // The list is found again after navigating back. Its order flips: from Tajrish, Vali-e Asr
        // is nearer than Azadi.
        val near = activity.findViewById<RecyclerView>(R.id.places_recycler_view)
        assertEquals(listOf("Pharmacy Vali-e Asr", "Pharmacy Azadi"), rows(near).map { it.first() })
    }
}

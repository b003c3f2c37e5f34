package com.app.tlbx.ui.tools.engineering.citydistance

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "City distance" shortcut opens the tool. The destination asks for the origin first; typing in the
 * origin field suggests cities from the shipped database (تهر gives تهران), the destination field suggests the
 * cities with a route from it (اص gives اصفهان), and calculate shows the route's 445 km in the result sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CityDistanceFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheToolWhichGivesTheDistanceBetweenThePickedCities() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "City distance")
        StartApp.settle(1)
        assertEquals(R.id.cityDistanceFragment, activity.navController.currentDestination!!.id)
        val origin = activity.findViewById<AutoCompleteTextView>(R.id.origin_input)
        val destination = activity.findViewById<AutoCompleteTextView>(R.id.destination_input)
        val calculate = activity.findViewById<View>(R.id.calculate_button)
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }

        destination.performClick()
        StartApp.settle(1)
        val message = dialogs().single()
        assertTrue(StartApp.texts(message.dialog!!.window!!.decorView).contains(activity.getString(R.string.no_origin_is_selected)))
        message.dismissNow()

        // a user types, the drop-down shows the suggestions, the user taps the first: the field takes its text and
        // reports the tap on the drop-down's list
        val pick = { field: AutoCompleteTextView, typed: String, expected: String ->
            field.requestFocus()
            field.setText(typed)
            // the first query opens (copies) the shipped database: wait for the suggestions
            repeat(10) { if (field.adapter.count == 0) StartApp.settle(1) }
            assertEquals(expected, field.adapter.getItem(0))
            field.setText(expected, false)
            field.onItemClickListener.onItemClick(ListView(activity).apply { adapter = field.adapter }, null, 0, 0L)
            StartApp.settle(1)
        }
        pick(origin, "تهر", "تهران")
        assertFalse(calculate.isEnabled)
        pick(destination, "اص", "اصفهان")
        assertTrue(calculate.isEnabled)

        calculate.performClick()
        StartApp.settle(2)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().single()
        val texts = StartApp.texts(sheet.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("تهران", "اصفهان", "445")))
    }
}

/*
 * Walks the UI under Robolectric by opening MainActivity and tapping the home page's shortcut. It
 * then drives the shape grid and the calculation fragment through their views. Grid position 4 is
 * shown to be the triangle and 17 the cylinder, by the results they give. A back press returns to
 * the grid so that a second shape can be opened.
 */
package com.app.tlbx.legacy_features.areaandvolume

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Area and volume" shortcut lists the 24 shapes; a tapped shape opens its calculation, which asks for
 * its lengths: a triangle's area (Heron's rule) and perimeter, sides that make no triangle, a missing length, and a
 * cylinder's volume.
 */
@RunWith(RobolectricTestRunner::class)
class AreaAndVolumeTest {
    /**
     * The backend starts once before the class's tests and stops after them.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aTappedShapeIsCalculatedFromItsLengths() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Area and volume")
        StartApp.settle(1)
        assertEquals(R.id.shapeListFragment, activity.navController.currentDestination!!.id)
        // Each opening rechecks that the grid still lists 24 shapes, including after a back press.
        fun open(position: Int) {
            val grid = activity.findViewById<GridView>(R.id.grid_view)
            assertEquals(24, grid.adapter.count)
            grid.performItemClick(null, position, 0)
            StartApp.settle(1)
            assertEquals(R.id.areaAndVolumeCalculationFragment, activity.navController.currentDestination!!.id)
        }
        fun calculate(vararg lengths: String): String {
            // zip stops at the shorter list, so passing fewer lengths leaves the remaining fields
            // untouched. The empty string is set on purpose to reach the missing-length message.
            listOf(R.id.sideA, R.id.sideB, R.id.sideC, R.id.sideD).zip(lengths)
                .forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
            activity.findViewById<View>(R.id.calculate).performClick()
            return activity.findViewById<TextView>(R.id.result).text.toString()
        }

        open(4)
        // For sides 3, 4 and 5, s = 6, and √(6 × 3 × 2 × 1) = 6.
        assertEquals("Area = 6", calculate("3", "4", "5"))
        assertEquals("These sides make no triangle", calculate("1", "2", "5"))
        assertEquals("Enter every length, greater than zero", calculate("3", "", "5"))
        activity.findViewById<View>(R.id.radio_perimeter).performClick()
        assertEquals("P = a + b + c", activity.findViewById<TextView>(R.id.formulaTextTrapeze).text.toString())
        // The same three sides after switching to perimeter: 3 + 4 + 5 = 12.
        assertEquals("Perimeter = 12", calculate("3", "4", "5"))

        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        open(17)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.radio_perimeter).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sideC).visibility)
        // π × 1² × 2 = 6.2832 to four places, so the radius is the first field and the height the
        // second. The other order would give 4π.
        assertEquals("Volume = 6.2832", calculate("1", "2"))
    }
}

/*
 * Drives GeneralSpinnerBottomSheetDialog in a Robolectric FragmentActivity. The Builder sets the
 * title, the items, the selected position, dismiss-on-pick and a click callback. The sheet is
 * shown and the main looper idled so that its view exists. The list is then laid out and a row is
 * clicked. The callback is a Serializable class that records each pick as title and position.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** The spinner sheet lists the caller's items, marks the given position, hands the picked item back and closes. */
@RunWith(RobolectricTestRunner::class)
class GeneralSpinnerBottomSheetDialogTest {

    /**
     * Implements the function type and Serializable together, and keeps each pick in items for the
     * check after the click.
     */
    private class Picked : (KeyValueModel, Int) -> Unit, Serializable {
        val items = mutableListOf<Pair<String, Int>>()
        override fun invoke(item: KeyValueModel, position: Int) { items += item.title to position }
    }

    @Test
    fun pickedItemGoesBackToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = Picked()
        val sheet = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle("Gender")
            .setList(arrayListOf(KeyValueModel(1, "Female"), KeyValueModel(2, "Male")))
            .setPosition(1)
            .enableDismiss()
            .setOnClick(picked)
            .build()
        sheet.show(activity.supportFragmentManager, "spinner")
        // Idling the main looper runs the fragment transaction that show queued; without it,
        // requireView would find no view.
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Gender", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // The RecyclerView creates rows only after it is measured and laid out; a 1080 by 1920 box
        // fits both rows, so childCount is 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals("Male", rows[1].findViewById<TextView>(R.id.tools_name_text_view).text.toString())
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.image_view).visibility)
        // Position 1 was set, so only row 1 shows its mark; the other row keeps the image
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, rows[0].findViewById<View>(R.id.image_view).visibility)

        // Clicking row 0 must report Female at position 0. Because enableDismiss was called, it
        // must also remove the sheet from the fragment manager.
        rows[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Female" to 0), picked.items)
        assertFalse(sheet.isAdded)
    }
}

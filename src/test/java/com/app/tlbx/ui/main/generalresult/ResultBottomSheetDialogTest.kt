/*
 * Drives the real MainActivity under Robolectric, with the local backend running, to check the
 * result sheet end to end. The test builds the sheet's arguments with the generated Args builder
 * and navigates the activity's NavHostFragment to the sheet's destination. It then finds the sheet
 * among the host's child fragments, reads the texts of each RecyclerView row, taps close, and
 * checks which destination the navigation returns to.
 */
package com.app.tlbx.ui.main.generalresult

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The shared result sheet as the tools open it (navigate to resultBottomSheetDialog with its Args): it lists the
 * rows it is given, in order, and its close button navigates back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
class ResultBottomSheetDialogTest {

    @Test
    fun sheetListsItsRowsAndClosesBackToTheOpener() {
        // The backend starts before the activity is built and stops in the finally block, so a
        // failed assertion still stops it.
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StartApp.settle(2)
            // A dialog destination is added to the NavHostFragment's child fragment manager, which
            // is why the sheet is looked up through host.childFragmentManager below rather than on
            // the activity.
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            // Two pairs go in under the title "Global time". They are expected back as two rows of
            // two texts each, in the same order.
            val args = ResultBottomSheetDialogArgs.Builder(
                ResultItemModel(listOf("Difference" to "03:30", "Hour" to "14:05")), "Global time"
            ).build()
            host.navController.navigate(R.id.resultBottomSheetDialog, args.toBundle())
            StartApp.settle(1)

            val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
            val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
            assertEquals(2, list.adapter!!.itemCount)
            // Only laid-out children are read, which covers both rows here. In each row the
            // TextViews are taken in child order, so the label comes before the value, and
            // mapNotNull skips children that are not TextViews.
            val rows = (0 until list.childCount).map { i ->
                val row = list.getChildAt(i) as android.view.ViewGroup
                (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
            }
            assertEquals(listOf(listOf("Difference", "03:30"), listOf("Hour", "14:05")), rows)

            sheet.requireView().findViewById<android.view.View>(R.id.close_button).performClick()
            StartApp.settle(1)
            // Closing must leave the back stack at homeFragment, the destination that was current
            // when the sheet was opened.
            assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        } finally {
            backend.Backend.stop()
        }
    }
}

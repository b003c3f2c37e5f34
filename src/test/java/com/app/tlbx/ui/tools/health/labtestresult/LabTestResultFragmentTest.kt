/*
 * Walks the lab tests tool from the home shortcut to one group's detail sheet on a MainActivity
 * under Robolectric. After the first-launch message is popped, the group list is filtered by a
 * search and its only match is opened. The sheet's rows are then compared with the expected group,
 * detail and ranges.
 */
package com.app.tlbx.ui.tools.health.labtestresult

import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailFragment
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestItemsAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Lab tests" shortcut opens the test groups read from LabTests.db (its one-time message first); a
 * search keeps the matching group and a tap opens its sheet: the group, its detail, then each test and its normal range.
 */
@RunWith(RobolectricTestRunner::class)
class LabTestResultFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheGroupsWhoseSheetListsTheirRanges() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Lab tests")
        StartApp.settle(2)
        assertEquals(R.id.oneTimeMessageBottomSheetDialog, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack()
        StartApp.settle(1)
        assertEquals(R.id.testResultFragment, activity.navController.currentDestination!!.id)

        val groups = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // There are three groups before the search; a word typed without submitting narrows the
        // list to the lipid group, shown by its Persian and English names.
        assertEquals(3, groups.adapter!!.itemCount)
        activity.findViewById<SearchView>(R.id.search_view).setQuery("Lipid", false)
        StartApp.settle(1)
        assertEquals(listOf("چربی های خون", "Lipid Profile"), StartApp.texts(groups))

        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.testResultDetailFragment, activity.navController.currentDestination!!.id)
        // The sheet lives in the NavHostFragment's child fragment manager. Its recycler_view is
        // looked up inside the sheet's own view, because the activity's group list uses the same
        // id.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<LabTestResultDetailFragment>().single()
        val rows = (sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as LabTestItemsAdapter).currentList
        // The adapter's rows are compared as name-value pairs. First comes the group, written as
        // its Persian name with the English one in parentheses, then the detail, then each test
        // with its normal range.
        assertEquals(listOf("Test group" to "چربی های خون(Lipid Profile)",
            "Test detail" to "بررسی چربی های خون برای ارزیابی خطر بیماری های قلبی",
            "Total Cholesterol" to "< 200 mg/dL", "LDL" to "< 100 mg/dL", "HDL" to "> 40 mg/dL", "Triglycerides" to "< 150 mg/dL"),
            rows.map { it.name to it.value })
        // The dialog window shows the group label and value first, matching the adapter's first
        // row.
        assertEquals(listOf("Test group", "چربی های خون(Lipid Profile)"), StartApp.texts(sheet.dialog!!.window!!.decorView).take(2))
    }
}

/*
 * Walks the drug store from the home shortcut down to one drug's info sheet on a MainActivity
 * under Robolectric. The first launch opens a one-time message, which is popped off the back
 * stack. The group list is then searched, a group is opened and its first drug's sheet is read,
 * and each step is checked against the groups and drugs the test expects.
 */
package com.app.tlbx.ui.tools.health.drugstore

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragment
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter
import app.druginfo.DrugInfoDetailItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Drug store" shortcut opens the store (its one-time message first) on the medical groups read from
 * DrugStore.db; a search keeps the matching group, a tap opens its drugs and a drug opens its info sheet with its
 * groups and brand names.
 */
@RunWith(RobolectricTestRunner::class)
class DrugStoreFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheGroupsWhoseDrugsOpenTheirInfo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Drug store")
        StartApp.settle(2)
        assertEquals(R.id.oneTimeMessageBottomSheetDialog, activity.navController.currentDestination!!.id)
        // Popping the message leaves the store as the current destination, as the next assert
        // checks.
        activity.navController.popBackStack()
        StartApp.settle(1)
        assertEquals(R.id.drugStoreFragment, activity.navController.currentDestination!!.id)

        val groups = activity.findViewById<RecyclerView>(R.id.medical_group_recycleView)
        // There are two groups before the search; a prefix typed without submitting (the false
        // argument) filters the list down to one.
        assertEquals(2, groups.adapter!!.itemCount)
        assertTrue(StartApp.texts(groups).containsAll(listOf("Analgesics", "Antibiotics")))
        (groups.parent as android.view.View).findViewById<SearchView>(R.id.search_view_tools).setQuery("Analg", false)
        StartApp.settle(1)
        assertEquals(1, groups.adapter!!.itemCount)

        groups.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.drugInfoListFragment, activity.navController.currentDestination!!.id)
        val drugs = activity.findViewById<RecyclerView>(R.id.drug_info_recycleView)
        // Each drug row shows two texts, its Persian name and then its English name, so two drugs
        // give four texts in list order.
        assertEquals(listOf("استامینوفن", "Acetaminophen", "ایبوپروفن", "Ibuprofen"), StartApp.texts(drugs))

        drugs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.drugInfoFragment, activity.navController.currentDestination!!.id)
        // The info sheet is a dialog fragment held by the NavHostFragment's child fragment
        // manager, not the activity's, so it is looked up there. Its texts are read from the
        // dialog window's decor view, which is outside the activity's view tree.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DrugInfoFragment>().single() as DialogFragment
        val shown = StartApp.texts(sheet.dialog!!.window!!.decorView)
        // Labels and values alternate, so the drug name, its drug group and its medical group make
        // up the first six texts.
        assertEquals(listOf("Drug name", "استامینوفن", "Drug group", "ضد درد و تب بر", "Medical group", "ضد درد"), shown.take(6))
        // The brand names are the last two items of the detail adapter's list, Persian before
        // English, compared as DrugInfoDetailItem values.
        val lines = (sheet.requireView().findViewById<RecyclerView>(R.id.drug_info_detail_recycleView).adapter as DrugInfoDetailAdapter).currentList
        assertEquals(DrugInfoDetailItem("Persian brand names", "استامینوفن ۵۰۰"), lines[lines.size - 2])
        assertEquals(DrugInfoDetailItem("English brand names", "Tylenol"), lines.last())
    }
}

package com.app.tlbx.ui.tools.financial.rentmortgageconversion

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Rent mortgage conversion" shortcut opens the tool through its tlbx:// link; a new mortgage of 500
 * against a basis of 1,000 mortgage and 30 rent gives a rent of 30 + 500 x 3% = 45 in the result sheet; an empty field
 * stops the calculation with its message.
 */
@RunWith(RobolectricTestRunner::class)
class RentMortgageConversionFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun shortcutOpensTheToolAndTheSheetShowsTheConversion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Rent mortgage conversion")
        StartApp.settle(1)
        val screen = StartApp.describe(activity)
        assertTrue(screen, screen.startsWith("destination: rentMortgageConversionFragment"))

        // an empty basis mortgage stops the calculation with its message
        activity.findViewById<android.view.View>(R.id.calculate_button).performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please enter mortgage amount"))

        activity.findViewById<EditText>(R.id.basis_mortgage_amount_edit_text).setText("1,000")
        activity.findViewById<EditText>(R.id.basis_rent_amount_edit_text).setText("30")
        activity.findViewById<EditText>(R.id.renst_amount_edit_text).setText("500")
        activity.findViewById<android.view.View>(R.id.calculate_button).performClick()
        StartApp.settle(1)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
        assertEquals(listOf("Mortgage", "500 million", "Rent", "45 toman"), StartApp.texts(sheet.requireView()).takeLast(4))
    }
}

/*
 * Checks the loan tool twice. The first test goes through the screen, from the home shortcut to
 * the result sheet, submitting an empty form and then a filled one. The second calls the view
 * model directly with its observable fields set. The view model test changes the repayment type,
 * the rate and the gap on one model. Each of its assertions therefore depends on the fields left
 * by the ones before.
 */
package com.app.tlbx.ui.tools.financial.loancalculations

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Loan calculator" shortcut opens the tool; an empty form stops with its message; 100,000,000 at 18%
 * a year in 12 monthly instalments gives equal instalments of 9,167,999 in the result sheet.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCalculationsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theShortcutOpensTheCalculatorWhichShowsTheInstalments() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Loan calculator")
        StartApp.settle(1)
        // The tool must be the current destination before its buttons are looked up.
        assertEquals(R.id.loanCalculationsFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.calculate_max_heart_rate).performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        // The empty submit must stop at this message and open no sheet.
        assertTrue(StartApp.texts(error.requireView()).contains("Please fill all fields"))

        // The filled form reaches the sheet, whose totals agree: 110,015,991 repaid − 100,000,000
        // lent = 10,015,991 profit.
        activity.findViewById<EditText>(R.id.mortgage_value_text).setText("100,000,000")
        activity.findViewById<EditText>(R.id.profit_value_text).setText("18")
        activity.findViewById<EditText>(R.id.instalment_count_text).setText("12")
        activity.findViewById<View>(R.id.calculate_max_heart_rate).performClick()
        StartApp.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ResultBottomSheetDialog>().first()
        assertEquals(listOf("Instalment", "9,167,999", "Total profit", "10,015,991", "Total repayment", "110,015,991"),
            StartApp.texts(sheet.requireView()).takeLast(6))
    }

    /** Equal principal: the profit of each month on the balance still owed, so 100,000,000 at 1.5% a month falls from 9,833,333. */
    @Test
    fun equalPrincipalInstalmentsFallAndAWrongNumberGivesNoSchedule() {
        // Built directly, with no screen or backend, so calculate() can be called on it.
        val model = LoanCalculationsViewModel()
        model.loanAmount.set("100,000,000")
        model.profitRate.set("18")
        model.instalmentCount.set("12")
        model.repayType = LoanCalculationsViewModel.EQUAL_PRINCIPAL
        // 100,000,000 / 12 = 8,333,333 of principal a month. The first month adds 1.5% of
        // 100,000,000 to give 9,833,333. The last month adds 1.5% of 8,333,333 to give 8,458,333.
        // The profit sums 1.5% × 8,333,333 over 78 owed months, which is 9,750,000.
        assertEquals(LoanCalculationsViewModel.LoanSchedule(9_833_333, 8_458_333, 9_750_000, 109_750_000), model.calculate())
        // no profit: the amount in equal parts
        model.profitRate.set("0")
        model.repayType = LoanCalculationsViewModel.EQUAL_INSTALMENTS
        // With no profit, the first instalment is 100,000,000 / 12, cut to 8,333,333.
        assertEquals(8_333_333L, model.calculate()!!.firstInstalment)
        model.instalmentTimeGap.set("0")
        // A gap of zero between instalments is refused with null instead of a schedule.
        assertNull(model.calculate())
    }
}

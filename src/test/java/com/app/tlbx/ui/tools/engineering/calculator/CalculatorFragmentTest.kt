package com.app.tlbx.ui.tools.engineering.calculator

import android.content.Context
import android.view.View
import android.widget.TextView
import calculator.CalculatorEngine
import calculator.CalculatorListener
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
import org.robolectric.RuntimeEnvironment

/**
 * The home page's "Calculator" shortcut opens the calculator: 2+3×4 gives 14, a division by zero shows the error,
 * and in the scientific view the second function set turns sin into asin (asin(0.5) = 30 degrees). Then the
 * engine's rules: degrees, "=" carrying the result on, the implicit product, percent and factorial.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheCalculatorWhichEvaluatesTheKeys() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Calculator")
        StartApp.settle(1)
        assertEquals(R.id.calculatorFragment, activity.navController.currentDestination!!.id)
        val tap = { ids: List<Int> -> ids.forEach { activity.findViewById<View>(it).performClick() }; StartApp.settle(1) }
        val formula = { activity.findViewById<TextView>(R.id.operation_text_view).text.toString() }
        val result = { activity.findViewById<TextView>(R.id.result_text_view).text.toString() }

        tap(listOf(R.id.two_button, R.id.plus_button, R.id.three_button, R.id.multiplication_button, R.id.four_button))
        assertEquals("2+3*4", formula())
        assertEquals("14", result())

        tap(listOf(R.id.clear_button, R.id.five_button, R.id.div_button, R.id.zero_button))
        assertEquals("Calculation error", result())

        assertEquals(View.GONE, activity.findViewById<View>(R.id.sin_button).visibility)
        tap(listOf(R.id.clear_button, R.id.change_calculator_button, R.id.nd_button))
        assertEquals("asin", activity.findViewById<TextView>(R.id.sin_button).text.toString())
        tap(listOf(R.id.sin_button, R.id.zero_button, R.id.decimal_button, R.id.five_button, R.id.right_parentheses_button))
        assertEquals("asin(0.5)", formula())
        assertEquals("30", result())
    }

    @Test
    fun theEngineWorksInDegreesCarriesTheResultOnAndReadsImplicitProducts() {
        var shown = ""
        val engine = CalculatorEngine(object : CalculatorListener {
            override fun showNewFormula(formula: String, context: Context) {}
            override fun showNewResult(result: String, context: Context) { shown = result }
        }, RuntimeEnvironment.getApplication())
        fun keys(vararg keys: Pair<String, Boolean>) = keys.forEach { engine.addInput(it.first, it.second) }

        keys("cos(" to true, "6" to false, "0" to false, ")" to true)
        assertEquals("0.5", shown)
        // "=" keeps the result as the next input: 0.5 * 4
        keys("=" to false, "*" to true, "4" to false)
        assertEquals("2", shown)
        // a digit after ")" multiplies: (2+1)3 = 9
        engine.clear()
        keys("(" to true, "2" to false, "+" to true, "1" to false, ")" to true, "3" to false)
        assertEquals("9", shown)
        // percent divides by 100; the factorial takes whole numbers only
        engine.clear()
        keys("5" to false, "0" to false, "%" to true)
        assertEquals("0.5", shown)
        engine.clear()
        keys("5" to false, "!" to true)
        assertEquals("120", shown)
        engine.backspace()
        keys("." to false, "5" to false, "!" to true)
        assertEquals("Calculation error", shown)
        // "=" after an error with a bracket open starts afresh: 2+3 = 5
        keys("(" to true, "=" to false, "2" to false, "+" to true, "3" to false)
        assertEquals("5", shown)
    }
}

/*
 * Callback the engine uses to push formula and result text.
 */
package calculator

import android.content.Context

interface CalculatorListener {
    fun showNewFormula(formula: String, context: Context)
    fun showNewResult(result: String, context: Context)
}

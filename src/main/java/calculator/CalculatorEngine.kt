/*
 * Turns key presses into a token list, rebuilds a display formula from that list and evaluates it
 * with exp4j, then pushes the formula and result text to a CalculatorListener. Each addInput or
 * backspace call edits the tokens and the open-parenthesis count. updateDisplay then rejoins the
 * token texts and calls evaluate once the expression looks complete. evaluate registers a
 * factorial operator and trigonometric functions that work in degrees, rewrites the root sign and
 * percent, and shows either the formatted value or a calculation-error string. After "=", the last
 * result is split back into tokens so input can continue from it, and clear resets all state.
 */
package calculator

import android.content.Context
import app.calculator2.CalculatorNumPad
import net.objecthunter.exp4j.ExpressionBuilder
import net.objecthunter.exp4j.function.Function
import net.objecthunter.exp4j.operator.Operator
import com.app.tlbx.R
import java.lang.Math.toDegrees
import java.lang.Math.toRadians
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class CalculatorEngine(
    calculator: CalculatorListener,
    private val context: Context
) {
    private var listener: CalculatorListener? = calculator
    /**
     * Only consulted when an operation is the very first token, to decide whether a "0" goes in
     * front of it.
     */
    private val operators =
        listOf<String>("+", "-", "*", "\u00f7", "^", "!", "\u221a")
    /**
     * Each entry is one key's text, so "sin(" is a single token, together with the caller's
     * operation flag; formula and expression are rebuilt from this list in updateDisplay.
     */
    private var tokens: MutableList<CalculatorNumPad> = ArrayList<CalculatorNumPad>()
    /**
     * Last text sent to showResult, including the error string; "=" reads it to seed the next
     * token list.
     */
    private var result: String
    private var expression: String
    private var formula = ""
    private var lastIsOperator = false
    /**
     * Opening tokens minus ")" tokens; evaluation after a digit waits until this is back to zero.
     */
    private var openParens = 0
    /**
     * The token before the current key when that token is an operation; it is read only while
     * lastIsOperator is true.
     */
    private lateinit var lastSign: CalculatorNumPad
    private lateinit var factorial: Operator
    private lateinit var trigonometricFunction: MutableList<Function>

    init {
        result = "0"
        expression = ""
        showResult("0")
    }

    /**
     * Builds a fresh expression on every call, so "50%" becomes "50/100" and shows 0.5. An
     * infinite or NaN value, such as cot(0), shows the error string and leaves the formula
     * unchanged. Any exception from build or evaluate, including malformed text or a rejected
     * factorial argument, also shows the error string.
     */
    private fun evaluate() {
        try {
            // Must run before build so that the lateinit factorial and the function list are set.
            prepareFunctions()

            val builder = ExpressionBuilder(
                expression
                    .replace("\u221a", "sqrt")
                    .replace("%", "/100")
            )

            val exp = builder.operator(factorial).functions(trigonometricFunction).build()

            val evalResult = exp.evaluate()
            if (evalResult.isInfinite() || evalResult.isNaN()) {
                val errorMsg: String = context.resources.getString(R.string.calculation_error)
                showResult(errorMsg)
                return
            }
            showFormula(formula)
            showResult(evalResult.format())
        } catch (ex: Exception) {
            val errorMsg: String = context.resources.getString(R.string.calculation_error)
            showResult(errorMsg)
        }
    }

    /**
     * Creates new instances on every call; sin(30) yields 0.5 because inputs are degrees, and the
     * inverse functions return degrees.
     */
    private fun prepareFunctions() {
        factorial = Factorial()
        trigonometricFunction = ArrayList()
        val sin: Function = SinFunction()
        val cos: Function = CosFunction()
        val tan: Function = TanFunction()
        val cot: Function = CotFunction()
        val asin: Function = AsinFunction()
        val acos: Function = AcosFunction()
        val atan: Function = AtanFunction()
        val acot: Function = AcotFunction()
        trigonometricFunction.add(sin)
        trigonometricFunction.add(cos)
        trigonometricFunction.add(tan)
        trigonometricFunction.add(cot)
        trigonometricFunction.add(asin)
        trigonometricFunction.add(acos)
        trigonometricFunction.add(atan)
        trigonometricFunction.add(acot)
    }

    /**
     * Keys that replace one another when pressed twice in a row; "^(" and "e^(" also count as
     * opening tokens.
     */
    private fun isOperator(s: String): Boolean {
        return if (s == "+" || s == "-" || s == "*" || s == "/" || s == "%" || s == "!" || s == "^(" || s == "e^(") {
            true
        } else false
    }

    /**
     * Each of these keys adds one to openParens, and removing one subtracts one.
     */
    private fun isOpeningToken(s: String): Boolean {
        return (s == "("
                || s == "^("
                || s == "e^("
                || s == "\u221a("
                || s == "sin("
                || s == "cos("
                || s == "tan("
                || s == "cot("
                || s == "asin("
                || s == "acos("
                || s == "atan("
                || s == "acot("
                || s == "log10(")
    }

    /**
     * Since && binds tighter than ||, evaluation runs when a non-operation arrives with balanced
     * parentheses, when a ")" balances them, or after any "!" or "%". For example, "sin(", "3",
     * "0" wait with openParens at 1, and the ")" brings it to 0 so 0.5 appears.
     */
    private fun updateDisplay(isOperation: Boolean, aValue: String) {
        formula = ""
        expression = ""
        for (i in tokens.indices) {
            formula += tokens[i].numPadValue
            expression += tokens[i].numPadValue
        }
        showFormula(formula)
        // Recalculate once the expression can be evaluated
        if (!isOperation && openParens == 0 || openParens == 0 && aValue == ")" || aValue == "!" || aValue == "%") {
            evaluate()
        }
    }

    private fun showFormula(formula: String) {
        listener?.showNewFormula(formula, context)
    }

    private fun showResult(result: String) {
        this.result = result
        listener?.showNewResult(result, context)
    }

    fun addInput(aValue: String, isOperation: Boolean) {
        if (tokens.size > 0) {
            // Describes the token before this key; on an empty list both keep their earlier
            // values.
            lastIsOperator = tokens.get(tokens.size - 1).isOperation
            if (lastIsOperator) {
                lastSign = tokens.get(tokens.size - 1)
            }
        }
        // The count is adjusted before the branches below, so a replaced opening token has to be
        // subtracted there.
        if (isOperation && isOpeningToken(aValue)) {
            openParens++
        } else if (aValue == ")") {
            openParens--
        }
        if (aValue == "=") {
            tokens.clear()
            openParens = 0
            lastIsOperator = false
            if (result !=
                context.resources.getString(R.string.calculation_error)
            ) {
                openParens = 0
                result = result.replace(",", "")
                // Keep at most five decimal places of the previous result
                if (result.contains(".")) {
                    // For example, "1234.5678901" has index 4 and length 12; 12 - 4 = 8 > 6, so it
                    // is cut to "1234.56789".
                    if (result.length - result.indexOf(".") > 6) {
                        result = result.substring(
                            0,
                            result.indexOf(".") + 6
                        )
                    }
                }
                // Each character becomes its own token; only "." is flagged as an operation, while
                // digits and a leading "-" are not.
                for (i in result.toCharArray()) {
                    tokens.add(CalculatorNumPad(i.toString(), i == '.'))
                }
            }
        } else {
            // When the first key is an operation found in operators, a "0" goes in front, so "+"
            // starts the formula as "0+"; keys such as "(" or "sin(" are added alone.
            if (tokens.size == 0 && isOperation && aValue != "e^(") {
                for (s in operators) {
                    if (s == aValue) {
                        tokens.add(CalculatorNumPad("0", false))
                    }
                }
                if (tokens.size > 0) {
                    tokens.add(CalculatorNumPad(aValue, isOperation))
                } else {
                    tokens.add(CalculatorNumPad(aValue, isOperation))
                }
            } else if (isOperation && lastIsOperator) {
                if (isOperator(aValue) && isOperator(lastSign.numPadValue)) {
                    if (lastSign.numPadValue != "!" && aValue != "-") {
                        if (isOpeningToken(lastSign.numPadValue)) {
                            // Undoes the count for a replaced "^(" or "e^(", since the new key was
                            // already counted above.
                            openParens--
                        }
                        tokens.removeLast()
                        tokens.add(CalculatorNumPad(aValue, isOperation))
                        updateDisplay(isOperation, aValue!!)
                        return
                    }
                }
                tokens.add(CalculatorNumPad(aValue, isOperation))
            } else if (isOperation
                && !lastIsOperator
                && !isOperator(aValue) && aValue != ")"
                && tokens.size > 0
            ) {
                // An opening or function key right after a number gets an implicit multiplication,
                // so "2" then "sin(" gives "2*sin(".
                tokens.add(CalculatorNumPad("*", true))
                tokens.add(CalculatorNumPad(aValue, isOperation))
            } else {
                if (!isOperation && lastIsOperator) {
                    // A number right after ")" or "!" also gets an implicit "*", so ")" then "3"
                    // gives ")*3".
                    if (lastSign.numPadValue == ")" || lastSign.numPadValue == "!") {
                        tokens.add(CalculatorNumPad("*", true))
                        tokens.add(CalculatorNumPad(aValue, isOperation))
                        updateDisplay(isOperation, aValue!!)
                        return
                    }
                }
                tokens.add(CalculatorNumPad(aValue, isOperation))
            }
        }
        updateDisplay(isOperation, aValue!!)
    }

    /**
     * Reverses the removed token's effect on openParens, then replays updateDisplay with the new
     * last token's kind and text, so the result is re-evaluated under the same rules. An implicit
     * "*" is a token of its own and needs its own backspace.
     */
    fun backspace() {
        if (tokens.size > 0) {
            if (isOpeningToken(tokens.last().numPadValue)) {
                openParens--
            } else if (tokens.last().numPadValue == ")") {
                openParens++
            }
            tokens.removeLast()
        }
        if (tokens.size > 0) {
            val last = tokens.get(tokens.size - 1).isOperation
            updateDisplay(last, tokens.get(tokens.size - 1).numPadValue)
        } else
            clear()
    }

    /**
     * Pushes "0" and an empty formula to the listener, and result becomes "0" through showResult.
     */
    fun clear() {
        // the last key's kind goes with the tokens, or the next digit would read the cleared ")" and get a "*"
        lastIsOperator = false
        showResult("0")
        showFormula("")
        openParens = 0
        expression = ""
        formula = ""
        tokens = ArrayList<CalculatorNumPad>()
    }

    /**
     * Unary "!" with one operand, left-associative, precedence 10001. 3! gives 6, and 0! gives 1
     * because the loop does not run. A non-integer such as 2.5, or a negative number, fails
     * require, and evaluate catches the exception and shows the error. 171! overflows to infinity,
     * which is also shown as the error.
     */
    private class Factorial : Operator("!", 1, true, 10001) {

        override fun apply(vararg args: Double): Double {
            val arg: Double = args[0]
            val n = arg.toInt()
            require(n.toDouble() == arg) { }
            require(n >= 0) { }
            var result = 1.0
            for (i in 1..n) {
                result *= i.toDouble()
            }
            return result
        }
    }

    private class CosFunction : Function("cos") {

        override fun apply(vararg args: Double): Double {
            return cos(toRadians(args[0]))
        }
    }

    private class SinFunction : Function("sin") {

        override fun apply(vararg args: Double): Double {
            return sin(toRadians(args[0]))
        }
    }

    private class TanFunction : Function("tan") {

        // Very large tangents are reported as infinity
        override fun apply(vararg args: Double): Double {
            // For example, tan(90) in floating point is about 1.6e16, which is above the limit, so
            // it becomes infinity and evaluate shows the error string.
            val tangent = tan(toRadians(args[0]))
            return if (abs(tangent) > 2147483647.0) Double.POSITIVE_INFINITY else tan(
                toRadians(
                    args[0]
                )
            )
        }
    }

    private class CotFunction : Function("cot") {

        override fun apply(vararg args: Double): Double {
            // The value held here is the tangent. For a huge tangent, 1 / infinity makes cot(90)
            // return 0, while cot(0) divides by zero and gives infinity, reported as an error.
            val cotangent = tan(toRadians(args[0]))
            return 1 / if (abs(cotangent) > 2147483647.0) Double.POSITIVE_INFINITY else tan(
                toRadians(
                    args[0]
                )
            )
        }
    }

    private class AsinFunction : Function("asin") {

        override fun apply(vararg args: Double): Double {
            // An argument outside -1..1 gives NaN, shown as the error string.
            return toDegrees(asin(args[0]))
        }
    }

    private class AcosFunction : Function("acos") {

        override fun apply(vararg args: Double): Double {
            return toDegrees(acos(args[0]))
        }
    }

    private class AtanFunction : Function("atan") {

        override fun apply(vararg args: Double): Double {
            return toDegrees(atan(args[0]))
        }
    }

    private class AcotFunction : Function("acot") {

        override fun apply(vararg args: Double): Double {
            // acot(0) takes atan of 1 / 0, which is infinity, and gives 90; negative arguments
            // give negative angles.
            return toDegrees(atan(1 / args[0]))
        }
    }
}

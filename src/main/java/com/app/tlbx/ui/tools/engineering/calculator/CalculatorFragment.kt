package com.app.tlbx.ui.tools.engineering.calculator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import calculator.CalculatorEngine
import calculator.CalculatorListener
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentCalculatorBinding
import com.google.android.material.button.MaterialButton

/**
 * The calculator screen (the one the component, its Hilt base and the binding name): each
 * key hands its token to CalculatorEngine, which shows the formula and the result through CalculatorListener.
 */
class CalculatorFragment : Hilt_CalculatorFragment<FragmentCalculatorBinding>(R.layout.fragment_calculator),
    CalculatorListener {

    private val viewModel: CalculatorViewModel by viewModels()
    private lateinit var engine: CalculatorEngine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        engine = CalculatorEngine(this, requireContext())
        with(binding) {
            listOf(zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton,
                eightButton, nineButton, decimalButton, piButton, eButton).forEach { key(it, false) }
            listOf(plusButton, minusButton, multiplicationButton, divButton, ratioButton, percentButton,
                factorialButton, xPowYButton, ePowXButton, lgButton, radicalButton, leftParenthesesButton,
                rightParenthesesButton).forEach { key(it, true) }
            // the trigonometric keys enter their inverse while the second function set is on
            listOf(sinButton, cosButton, tanButton, cotButton).forEach { button ->
                button.setOnClickListener { engine.addInput("${button.text}(", true) }
            }
            equalsButton.setOnClickListener { engine.addInput("=", false) }
            deleteButton.setOnClickListener { engine.backspace() }
            clearButton.setOnClickListener { engine.clear() }
        }
        viewModel.is2nd.observe(viewLifecycleOwner) { second ->
            mapOf(binding.sinButton to "sin", binding.cosButton to "cos", binding.tanButton to "tan", binding.cotButton to "cot")
                .forEach { (button, name) -> button.text = if (second) "a$name" else name }
        }
    }

    /** The key's tag is the token it enters (its label may differ, as "×" for "*"). */
    private fun key(button: MaterialButton, isOperation: Boolean) =
        button.setOnClickListener { engine.addInput(button.tag?.toString() ?: button.text.toString(), isOperation) }

    override fun showNewFormula(formula: String, context: Context) {
        binding.operationTextView.text = formula
    }

    override fun showNewResult(result: String, context: Context) {
        binding.resultTextView.text = result
    }
}

/*
 * The binding receives the view model in onViewCreated. The view model calls back through
 * PercentageContract to format each result line and to show the outcome. formatResult chooses a
 * string resource by calculation type. showResultOrError either navigates to the result sheet with
 * the collected pairs or shows an error when there are none.
 */
package com.app.tlbx.ui.tools.financial.percentage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import navutils.NavControllerUtils
import com.app.tlbx.databinding.FragmentPercentageBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

/**
 * The percentage calculator: three cards (a percent of b, a as a percent of b, the change from a to b)
 * bound to the view model, whose results open the shared result sheet.
 */
class PercentageFragment : Hilt_PercentageFragment<FragmentPercentageBinding>(R.layout.fragment_percentage), PercentageContract {

    private val percentageViewModel: PercentageViewModel by viewModels()
    /**
     * Starts empty and is replaced with the view model's results on each showResultOrError call.
     */
    private var resultPairs: List<Pair<String, String>> = ArrayList()

    /**
     * Each resource gets aValue, bValue and result in that order. For example, type "percent" with
     * 20, 50 and 40 fills R.string.a_percentage_b with those three values. An unknown type yields
     * an empty string instead of failing.
     */
    override fun formatResult(type: String, aValue: String, bValue: String, result: String): String {
        return when (type) {
            "percent_of" -> {
                resources.getString(
                    R.string.a_percentage_from_b,
                    aValue, bValue, result
                )
            }

            "percent" -> {
                resources.getString(
                    R.string.a_percentage_b,
                    aValue, bValue, result
                )
            }

            "change_percent" -> {
                resources.getString(
                    R.string.percentage_change_from_a_to_b,
                    aValue, bValue, result
                )
            }

            else -> ""
        }
    }


    override fun showResultOrError() {
        resultPairs = getViewModel().getResults()

        // An empty result list counts as invalid input and is shown as the wrong-numbers error.
        if (resultPairs.size > 0) {
            val result = ResultItemModel(resultPairs)
            val openResultDialog =
                GeneralResultBottomSheetDialog.Builder(
                    result,
                    resources.getString(R.string.percentage)
                )
                    .build()
            // The built args are packed into a bundle, which is passed as the navigation arguments
            // of the result sheet.
            val bundle = openResultDialog.toBundle()

            // The lookup is tied to percentageFragment. When it returns null, the navigate call is
            // skipped and nothing is shown.
            val navController =
                NavControllerUtils.findNavController(this@PercentageFragment, R.id.percentageFragment)
            navController?.let { navController.navigate(R.id.resultBottomSheetDialog, bundle) }
        } else {
            GeneralMessageDialog.Builder()
                .setTitle(resources.getString(R.string.general_error))
                .setMessage(resources.getString(R.string.general_wrong_numbers))
                .setType(2)
                .setCancelable(true)
                .setDuration(2000)
                .build()
                .show(requireActivity().supportFragmentManager, "")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching before the view is created means any callback from the view model already has
        // this fragment to call.
        getViewModel().attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound first, then executePendingBindings applies it right away, so the
        // cards show its state on the first frame rather than after the next binding pass.
        binding.setVariable(getBindingVariableId(), getViewModel())
        binding.executePendingBindings()
    }

    fun getViewModel(): PercentageViewModel {
        return percentageViewModel
    }

    fun getBindingVariableId(): Int {
        return 16
    }
}

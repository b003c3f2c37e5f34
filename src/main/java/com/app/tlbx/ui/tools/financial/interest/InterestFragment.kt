/*
 * Registers itself with InterestViewModel in onCreate and binds the view model to the layout in
 * onViewCreated. It then answers the view model's callbacks: a ProfitSummary becomes five
 * currency-formatted rows, and an error code becomes an error dialog that closes on its own.
 */
package com.app.tlbx.ui.tools.financial.interest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.calculator.ProfitSummary
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentInterestBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs
import ir.lansatia.SHZToolBox_demo.R

/**
 * The bank deposit interest screen: amount, annual rate and term in days go to InterestViewModel, which
 * calculates through the deposit profit calculator; the profits come back to showResult and open in the
 * result sheet.
 */
class InterestFragment : Hilt_InterestFragment<FragmentInterestBinding>(R.layout.fragment_interest), InterestView {

    private val viewModel: InterestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate, not onViewCreated, registers the fragment once per instance
        // rather than once per view.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after vm and lifecycleOwner are both set, so the first frame already shows the view
        // model's values.
        binding.executePendingBindings()
    }

    override fun showResult(result: ProfitSummary) {
        val pairs = mutableListOf(
            Pair(getString(R.string.interest_daily_profit), CurrencyFormatter.format(result.dailyProfit)),
            Pair(getString(R.string.interest_monthly_profit), CurrencyFormatter.format(result.monthlyProfit)),
            Pair(getString(R.string.interest_annual_profit), CurrencyFormatter.format(result.annualProfit)),
            Pair(getString(R.string.interest_total_profit), CurrencyFormatter.format(result.totalProfit)),
            Pair(getString(R.string.interest_course_capital), CurrencyFormatter.format(result.courseCapital))
        )
        // The rows travel in the sheet's argument bundle as a ResultItemModel, headed by the
        // screen title.
        val arg = ResultBottomSheetDialogArgs.Builder(ResultItemModel(pairs), getString(R.string.interest_title))
            .build().toBundle()
        // When findNavControllerSafely returns null, nothing opens.
        findNavControllerSafely(R.id.interestFragment)?.navigate(R.id.resultBottomSheetDialog, arg)
    }

    override fun showError(error: Int) {
        // DURATION_ERROR's ordinal picks the duration message. Any other code, including an
        // unknown one, falls back to the empty-fields message.
        val message = if (error == ErrorMessage.DURATION_ERROR.ordinal) R.string.interest_duration_error
        else R.string.interest_empty_fields_error
        // Shown on the activity's fragment manager, not this fragment's child manager, with an
        // empty tag.
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.general_error)).setMessage(getString(message))
            .setType(2).setCancelable(true).setDuration(2000L)
            .build().show(requireActivity().supportFragmentManager, "")
    }

    // The layout has no pay, maturity or deposit type fields (the view model holds no setter for them).
    override fun openScreen(name: String) {
    }
}

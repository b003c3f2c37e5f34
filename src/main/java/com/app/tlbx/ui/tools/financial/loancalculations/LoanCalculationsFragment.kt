/*
 * Connects the loan calculator's view model to this screen. onCreate registers the fragment as the
 * view model's LoanCalculationsScreen, and onViewCreated fills in the repayment type title and
 * binds the layout. The view model's clicks come back through two callbacks. openRepayTypePicker
 * opens a sheet that writes both repayType and its title. showResultOrError shows a two-second
 * message for a null schedule, or otherwise formats the figures into label and value rows and
 * navigates to the shared result sheet.
 */
package com.app.tlbx.ui.tools.financial.loancalculations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentLoanCalculationsBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs
import ir.lansatia.SHZToolBox_demo.R

/**
 * The loan (instalment) calculator (the version its Hilt base, injector and the component name): the inputs
 * bound to the view model, the repayment type
 * from a picker sheet, the schedule's figures in the shared result sheet.
 */
class LoanCalculationsFragment :
    Hilt_LoanCalculationsFragment<FragmentLoanCalculationsBinding>(R.layout.fragment_loan_calculations), LoanCalculationsScreen {

    /**
     * Scoped to this fragment by viewModels(), so the entered values outlive a configuration
     * change while the views are rebuilt.
     */
    val viewModel: LoanCalculationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view or click exists; a recreated fragment calls this
        // again and replaces the earlier screen reference.
        viewModel.setScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only while the title is still null, so a title picked earlier survives a rebuilt
        // view; index 0 is EQUAL_INSTALMENTS, the view model's starting repayType.
        if (viewModel.repayTypeTitle.get() == null) viewModel.repayTypeTitle.set(repayTypes()[0].title)
        binding.vm = viewModel
        binding.executePendingBindings()
    }

    /**
     * Built on each call because getString needs an attached fragment; each entry's index equals
     * its id (0 and 1), which the picker relies on.
     */
    private fun repayTypes() = arrayListOf(
        KeyValueModel(LoanCalculationsViewModel.EQUAL_INSTALMENTS, getString(R.string.loan_equal_instalments)),
        KeyValueModel(LoanCalculationsViewModel.EQUAL_PRINCIPAL, getString(R.string.loan_equal_principal))
    )

    override fun openRepayTypePicker() {
        // setPosition gets repayType as a list index, which works only because the ids match the
        // positions in repayTypes; the click writes the id and the title together so the label and
        // the calculation agree.
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.loan_repay_type))
            .setPosition(viewModel.repayType)
            .setShowEditText(false)
            .setOnClick { item, _ ->
                viewModel.repayType = item.id
                viewModel.repayTypeTitle.set(item.title)
            }
            .enableDismiss()
            .setList(repayTypes())
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun showResultOrError(schedule: LoanCalculationsViewModel.LoanSchedule?) {
        // A null schedule comes from calculate when a field is empty, not a number or out of
        // range.
        if (schedule == null) {
            GeneralMessageDialog.Builder()
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.general_please_fill_all_field))
                .setType(2)
                .setDuration(2000L)
                .build()
                .show(requireActivity().supportFragmentManager, "")
            return
        }
        // Equal instalments need one row because the first and last are equal. Equal principal
        // needs both: 12,000,000 over 12 periods at 0.02 per period gives 1,240,000 first and
        // 1,020,000 last. Total profit and total payment follow in either case.
        val rows = if (viewModel.repayType == LoanCalculationsViewModel.EQUAL_INSTALMENTS) {
            listOf(Pair(getString(R.string.loan_instalment), CurrencyFormatter.format(schedule.firstInstalment)))
        } else {
            listOf(
                Pair(getString(R.string.loan_first_instalment), CurrencyFormatter.format(schedule.firstInstalment)),
                Pair(getString(R.string.loan_last_instalment), CurrencyFormatter.format(schedule.lastInstalment))
            )
        } + listOf(
            Pair(getString(R.string.loan_total_profit), CurrencyFormatter.format(schedule.totalProfit)),
            Pair(getString(R.string.loan_total_payment), CurrencyFormatter.format(schedule.totalPayment))
        )
        // When findNavControllerSafely returns null the safe call skips navigation, so no result
        // sheet opens.
        findNavControllerSafely(R.id.loanCalculationsFragment)?.navigate(
            R.id.resultBottomSheetDialog,
            ResultBottomSheetDialogArgs.Builder(ResultItemModel(rows.toMutableList()), getString(R.string.loan_calculations)).build().toBundle()
        )
    }
}

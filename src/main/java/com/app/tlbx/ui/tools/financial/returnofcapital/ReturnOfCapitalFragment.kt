/*
 * Serves as the return-of-capital calculator screen and as the navigator its view model calls back
 * into. It attaches itself to the view model in onCreate, binds the view model to the layout and
 * starts the duration label at a day. When the view model forwards a calculate click, the fragment
 * checks that both capital fields are filled. It then takes the view model's result list and
 * passes it as arguments to the result bottom sheet. The duration picker writes the chosen label
 * and day count back into the view model, and the four label getters give the titles for the
 * result rows.
 */
package com.app.tlbx.ui.tools.financial.returnofcapital

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentReturnOfCapitalBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class ReturnOfCapitalFragment :
    Hilt_ReturnOfCapitalFragment<FragmentReturnOfCapitalBinding>(R.layout.fragment_return_of_capital),
    ReturnOfCapitalNavigator {

    private val returnOfCapitalViewModel: ReturnOfCapitalViewModel by viewModels()

    /**
     * Holds the picker position of the chosen duration so that reopening the picker preselects it;
     * 0 is the first item, day, which onViewCreated also shows as the unit.
     */
    private var selectedDuration: Int? = 0
    private var resultPairs: MutableList<Pair<String, String>> = mutableListOf()

    fun getViewModel() = returnOfCapitalViewModel

    fun getLayoutResId(): Int = R.layout.fragment_return_of_capital

    fun getTextSize(): Int = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the view model's click handlers and
        // calculate call back through the navigator methods below.
        returnOfCapitalViewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable id of the view model
        binding.setVariable(14, returnOfCapitalViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // Matches the view model's default of 1 day, so the label and the day count agree before
        // the user picks anything.
        returnOfCapitalViewModel.setDurationUnit(resources.getString(R.string.general_day))
    }

    /**
     * Stops at the first empty capital field and shows an error dialog. The return rate field is
     * not checked, and calculate treats it as 0 when it is blank.
     */
    override fun validateAndShowResult() {
        val initial = returnOfCapitalViewModel.initialCapitalField.get()
        if (initial.isNullOrEmpty()) {
            showErrorMessage(resources.getString(R.string.please_enter_initial_capital_amount))
            return
        }
        val current = returnOfCapitalViewModel.currentCapitalField.get()
        if (current.isNullOrEmpty()) {
            showErrorMessage(resources.getString(R.string.please_enter_amount_of_current_capital))
            return
        }
        // This is the view model's own result list, so clearing it drops the previous results
        resultPairs.clear()
        // calculate only appends to its list, so the clear above keeps rows from an earlier run
        // from piling up. On the first run resultPairs is still the fragment's own empty list.
        resultPairs = returnOfCapitalViewModel.calculate()
        val arg = ResultBottomSheetDialogArgs.Builder(
            ResultItemModel(resultPairs),
            resources.getString(R.string.return_of_capital)
        ).build().toBundle()
        // Navigation is skipped when this call yields null.
        findNavControllerSafely(R.id.returnOfCapitalFragment)
            ?.navigate(R.id.resultBottomSheetDialog, arg)
    }

    override fun showDurationPicker() {
        // Each id is the day count stored for that unit. For example, picking month at position 1
        // sets the unit to its title and the duration to 30 days.
        val items = arrayListOf(
            KeyValueModel(1, resources.getString(R.string.general_day)),
            KeyValueModel(30, resources.getString(R.string.general_month)),
            KeyValueModel(365, resources.getString(R.string.general_year))
        )
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.term_of_investment))
            .setPosition(selectedDuration)
            .setShowEditText(false)
            .setOnClick { item, position ->
                selectedDuration = position
                returnOfCapitalViewModel.setDurationUnit(item.title)
                returnOfCapitalViewModel.setDurationDays(item.id)
            }
            .enableDismiss()
            .setList(items)
            .build().show(requireActivity().supportFragmentManager, "")
    }

    fun showErrorMessage(message: String) {
        GeneralMessageDialog.Builder()
            .setTitle(resources.getString(R.string.general_error)).setMessage(message)
            .setType(2).setCancelable(true).setDuration(2000L)
            .build().show(requireActivity().supportFragmentManager, "")
    }

    /**
     * The view model reads these labels while it builds each result row, so they become the row
     * titles on the result sheet.
     */
    override fun getProfitOrLossLabel(): String = resources.getString(R.string.profit_or_loss)
    override fun getReturnRateLabel(): String = resources.getString(R.string.invest_return_rate)
    override fun getSimpleReturnLabel(): String =
        resources.getString(R.string.simple_or_annual_return_on_investment)
    override fun getCompositeReturnLabel(): String =
        resources.getString(R.string.composite_or_annual_return_on_investment)
}

/*
 * Runs the estate commission calculator screen and acts as the CommissionView that its view model
 * calls back into. Once attached, the view model forwards calculate and type-picker clicks here.
 * Choosing a type in the picker updates both the local picker position and the view model's type,
 * and switches which amount fields are shown. Calculating checks the amounts, takes the
 * label/value pairs from the view model and navigates to the shared result bottom sheet with them
 * bundled as arguments.
 */
package com.app.tlbx.ui.tools.financial.estatecommission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentEstateCommissionBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R

class EstateCommissionFragment :
    Hilt_EstateCommissionFragment<FragmentEstateCommissionBinding>(R.layout.fragment_estate_commission), CommissionView {

    private val viewModel: EstateCommissionViewModel by viewModels()
    /**
     * Picker position last chosen, fed back through setPosition so the sheet reopens on that row;
     * 0 matches the view model's default type.
     */
    private var transactionType: Int? = 0
    /**
     * Holds the list last passed to the result sheet; each calculation replaces the reference.
     */
    private var commissionItems: MutableList<Pair<String, String>> = mutableListOf()

    val layoutResId: Int = R.layout.fragment_estate_commission
    /**
     * Looked up on every read; the view model appends it after each formatted amount.
     */
    override val currencyUnit: String
        get() = resources.getString(R.string.general_toman)
    override val commissionLabel: String
        get() = resources.getString(
            R.string.commission_each_party_to_the_transaction
        )
    override val maxLength: Int = 16


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before onViewCreated binds the layout, so the view model already has a view
        // when a bound click forwards to it.
        viewModel.attachView(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // The starting title matches the default type 0, deposit and rent.
        viewModel.setTitle(resources.getString(R.string.deposit_and_rent))
    }

    override fun onCalculateClick() {
        // The amount may only stay empty for deposit and rent when a rent amount is given
        val isDepositAndRent =
            viewModel.secondaryAmount.get().isNullOrEmpty() || (viewModel.transactionType.get() == 1)
        val isEmptyAmount = viewModel.amount.get().isNullOrEmpty()
        if (isEmptyAmount && isDepositAndRent) {
            showErrorMessage(resources.getString(R.string.please_enter_amount))
        } else {
            // The old list is emptied before the reference is replaced with the view model's list.
            commissionItems.clear()
            commissionItems = viewModel.calculateCommission()
            val resultBottomSheetDialog = GeneralResultBottomSheetDialog.Builder(
                ResultItemModel(commissionItems),
                resources.getString(R.string.estate_commission)
            ).build().toBundle()
            // The safe call means nothing is navigated when no controller is returned for this
            // destination.
            findNavControllerSafely(
                R.id.estateCommissionFragment
            )
                ?.navigate(R.id.resultBottomSheetDialog, resultBottomSheetDialog)
        }
    }

    override fun showTransactionTypePicker() {
        // Row order equals id, so the picker position and item.id coincide, and ids match the view
        // model's transactionType values.
        val typeModels = arrayListOf(
            KeyValueModel(0, resources.getString(R.string.deposit_and_rent)),
            KeyValueModel(1, resources.getString(R.string.buy_and_sell))
        )
        val generalSpinnerBottomSheetDialog = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.type_of_transaction))
            .setPosition(transactionType)
            .setShowEditText(false)
            .setOnClick { item, position ->
                transactionType = position
                viewModel.setTitle(item.title)
                viewModel.setTransactionType(item.id)
                // Id 0 shows the second amount field and info and relabels the first field as the
                // deposit; any other id hides them and relabels it as the transaction amount.
                if (item.id == 0) {
                    binding.secondaryCurrencyLayout.visibility = View.VISIBLE
                    binding.primaryCurrencyLayout.hint =
                        resources.getString(R.string.deposit_amount)
                    binding.depositAndRentInfo.visibility = View.VISIBLE
                } else {
                    binding.secondaryCurrencyLayout.visibility = View.GONE
                    binding.primaryCurrencyLayout.hint =
                        resources.getString(R.string.transaction_amount)
                    binding.depositAndRentInfo.visibility = View.GONE
                }
            }.enableDismiss()
            .setList(typeModels)
            .build()
        // Shown on the activity's fragment manager with an empty tag.
        generalSpinnerBottomSheetDialog.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    /**
     * Builds a cancelable error dialog with a fixed type and duration value and shows it on the
     * activity's fragment manager.
     */
    fun showErrorMessage(message: String) {
        GeneralMessageDialog.Builder().setTitle(resources.getString(R.string.general_error))
            .setMessage(message)
            .setType(2)
            .setCancelable(true)
            .setDuration(2000L)
            .build().show(requireActivity().supportFragmentManager, "")
    }

}

/*
 * Shows the charge options for the inquiry type selected in ChargeInquiryViewModel as a two-column
 * grid sorted by amount, highest first. Tapping an option is passed back to the view model. The
 * view model reports outcomes as single-use events. The fragment maps each event to navigation to
 * the general invoice screen, to an error dialog or to a short message. Observers are tied to the
 * view lifecycle and registered in onViewCreated.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentChargeInquiryBinding
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryTypeModel
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import navutils.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class ChargeInquiryFragment : Hilt_ChargeInquiryFragment<FragmentChargeInquiryBinding>(R.layout.fragment_charge_inquiry) {

    private val viewModel: ChargeInquiryViewModel by viewModels()

    private fun navigateToInvoice(
        model: PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>, type: String
    ) {
        // The invoice details hold one entry: the charge-type label mapped to the type string from
        // the event.
        val info = mapOf(getString(R.string.charge_type_colon) to type)
        val title = getString(R.string.general_charge)

        val argsModel = GeneralInvoiceBottomSheetArgumentModel(
            invoice = model, details = info, type = GeneralInvoiceType.CHARGE.name, title = title
        )

        // The nav controller lookup can return null, and then the invoice screen does not open.
        val direction = ChargeInquiryFragmentDirections.toFragmentGeneralInvoice(true, false, false, title, argsModel)
        NavControllerUtils.findNavControllerSafely(this, R.id.chargeInquiryFragment)?.navigate(direction)
    }

    // region SetupObserver
    private fun setupObservers() {
        viewModel.getSelectedType().observe(viewLifecycleOwner) { this.onInquiryTypeChanged(it) }
        viewModel.getUiEvents().observe(viewLifecycleOwner) { this.onChargeStateChanged(it) }
    }

    private fun onInquiryTypeChanged(model: ChargeInquiryTypeModel?) {
        // A null model or null item list leaves the grid unchanged. Otherwise a new layout manager
        // and adapter are built. Example: amounts 10, 50, 20 are shown as 50, 20, 10.
        model?.chargeInquiryItems?.let { items ->
            val layoutManager = GridLayoutManager(context, 2)
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter =
                ChargeInquiryAdapter(sortedItems = items.sortedByDescending { it.amount }) { viewModel.selectItem(it) }
        }
    }

    private fun onChargeStateChanged(event: Event<ChargeInquiryEvent>) {
        // Each event's content is taken at most once, so a replayed LiveData value does not open
        // the invoice or a dialog again.
        event.getContentIfNotHandled()?.let {
            when (it) {
                is ChargeInquiryEvent.InvoiceReady -> navigateToInvoice(
                    it.model, it.type
                )

                is ChargeInquiryEvent.ModelsFailed -> DialogUtils.showGeneralErrorMessageDialog(it.error, requireContext(), childFragmentManager)

                is ChargeInquiryEvent.InvoiceFailed -> DialogUtils.showGeneralErrorMessageDialog(it.error, requireContext(), childFragmentManager)

                // Validation events show a local message dialog, while model and invoice failures
                // go through the shared error dialog with their error.
                ChargeInquiryEvent.NoItemSelected -> showMessage(getString(R.string.charge_error_select_an_item))

                ChargeInquiryEvent.TypeNotSelected -> showMessage(getString(R.string.charge_error_type_should_be_selected_first))

                ChargeInquiryEvent.NoInquiryType -> showMessage(getString(R.string.general_error_message))
            }
        }
    }
    // endregion

    // region LifeCycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // generated data binding variable id of the view model
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        setupObservers()
    }
    // endregion

    private fun showMessage(message: String) {
        // The dialog is shown through childFragmentManager with no tag, so it belongs to this
        // fragment.
        GeneralMessageDialog.Builder().setTitle(getString(R.string.general_error)).setMessage(message).setType(2)
            .build().show(childFragmentManager, null)
    }
}

package com.app.tlbx.mvvm.payment.fragmentchargeinquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import common.Event
import databinding.FragmentChargeInquiryBinding
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryTypeModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

/**
 * Lets the user pick a charge type and amount. It turns view model events into invoice navigation
 * or error dialogs.
 */
@AndroidEntryPoint
class ChargeInquiryFragment : BaseFragment<FragmentChargeInquiryBinding>(R.layout.fragment_charge_inquiry) {

    private val args: ChargeInquiryRequestArgs by navArgs()
    private val viewModel: ChargeInquiryViewModel by viewModels()

    private fun navigateToInvoice(
        model: PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>, type: String
    ) {
        // The invoice sheet shows one extra row: the chosen charge type. The tag from the
        // navigation arguments is passed through unchanged.
        val info = mapOf(getString(R.string.charge_type_colon) to type)
        val title = getString(R.string.general_charge)
        val tag = args.tag

        val argsModel = GeneralInvoiceBottomSheetArgumentModel(
            invoiceModel = model, additionalInfo = info, fragmentTitle = title, tag = tag
        )

        val direction = ChargeInquiryFragmentDirections.toGeneralInvoice(argsModel)
        NavigationHelper.getNavController(this).navigate(direction)
    }

    // region SetupObserver
    private fun setupObservers() {
        viewModel.selectedType.observe(viewLifecycleOwner) { this.onInquiryTypeChanged(it) }
        viewModel.uiEvents.observe(viewLifecycleOwner) { this.onChargeStateChanged(it) }
    }

    private fun onInquiryTypeChanged(model: ChargeInquiryTypeModel?) {
        // When the model or its items are null, the previous adapter and layout stay in place.
        model?.items?.let { items ->
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager.d3(2)
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = layoutManager
            // Items with the highest order come first, so an order of 5 appears before 2. Each tap
            // goes to the view model, which keeps the selection.
            recyclerView.adapter =
                ChargeInquiryAdapter(sortedItems = items.sortedByDescending { it.order }) { viewModel.selectItem(it) }
        }
    }

    /**
     * Each event is handled only when it carries content. Load and invoice failures show the error
     * itself. Validation cases show a fixed message.
     */
    private fun onChargeStateChanged(event: Event<ChargeInquiryEvent>) {
        event.content?.let {
            when (it) {
                is ChargeInquiryEvent.InvoiceReady -> navigateToInvoice(
                    it.model, it.type
                )

                is ChargeInquiryEvent.ModelsFailed -> DialogUtils.showError(
                    error = it.error, context = requireContext(), fragmentManager = childFragmentManager
                )

                is ChargeInquiryEvent.InvoiceFailed -> DialogUtils.showError(
                    error = it.error, context = requireContext(), fragmentManager = childFragmentManager
                )

                ChargeInquiryEvent.NoItemSelected -> DialogUtils.showMessage(
                    context = requireContext(),
                    message = getString(R.string.charge_error_select_an_item),
                    fragmentManager = childFragmentManager
                )

                ChargeInquiryEvent.TypeNotSelected -> DialogUtils.showMessage(
                    context = requireContext(),
                    message = getString(R.string.charge_error_type_should_be_selected_first),
                    fragmentManager = childFragmentManager
                )

                // No inquiry type is available, so only a general error message can be shown.
                ChargeInquiryEvent.NoInquiryType -> DialogUtils.showMessage(
                    context = requireContext(),
                    message = getString(R.string.general_error_message),
                    fragmentManager = childFragmentManager
                )
            }
        }
    }
    // endregion

    // region LifeCycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // generated data binding variable id of the view model
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Observers start after the binding is ready, so the first emission can already use
        // binding.recyclerView.
        setupObservers()
    }
    // endregion
}

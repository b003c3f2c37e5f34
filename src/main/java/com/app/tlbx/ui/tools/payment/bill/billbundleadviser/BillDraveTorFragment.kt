/*
 * Shows a list of saved bill entries next to a horizontal selector of bill kinds, and turns taps
 * on them into navigation to sheets and invoice screens. Two fragment-scoped view models work
 * together here. draveTorViewModel supplies the filtered entries, the kind selection, the login
 * state and errors. billViewModel receives a tapped entry and answers with either a term result or
 * an invoice result. Navigation goes through NavControllerUtils with payBillFragment's id and is
 * skipped when that lookup returns null. Results from the login flow and from entry operations
 * come back as fragment results and trigger retry or refresh.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser

import com.app.tlbx.mvvm.fragmentfine.AdviserAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.infrastructure.util.LiveDataBinder
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.FragmentBillBundleAdviserBinding
import navutils.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R

class BillDraveTorFragment :
    Hilt_BillDraveTorFragment<FragmentBillBundleAdviserBinding>(R.layout.fragment_bill_bundle_adviser) {

    /**
     * Must be assigned before onCreate runs, because the click listeners are attached there. The
     * same instance is reattached to each new view in onViewCreated.
     */
    lateinit var adapter: AdviserAdapter

    private val draveTorViewModel: BillDraveTorViewModel by viewModels()
    private val billViewModel: BillViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set once per fragment, not per view, since the adapter outlives view
        // recreation.
        adapter.setOnItemClickListener { bundle -> onDraveTorClick(bundle) }
        adapter.setOnMoreClickListener { bundle -> onDraveTorMoreButtonClick(bundle) }
    }

    override fun onDestroyView() {
        // The adapters are cleared before the view goes, so the longer-lived adapter holds no
        // reference to the destroyed RecyclerView.
        binding.draveTorRecyclerView.adapter = null
        binding.billTypeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveDataBinder.observe(this, draveTorViewModel.userLoggedInState, ::isUserLoggedIn)
        // data-binding variable ids of the layout
        binding.setVariable(18, draveTorViewModel)
        binding.setVariable(17, billViewModel)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        // executePendingBindings then applies them at once.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.draveTorRecyclerView.adapter = adapter
        setupObservers()
        setupListeners()
    }

    private fun isUserLoggedIn(isConfirmed: Boolean) {
        // The result listener is registered before navigating, so the login outcome is caught when
        // it returns.
        if (isConfirmed.not()) {
            subscribeLoginObserver()
            val action =
                BillDraveTorFragmentDirections.actionToAuthenticationNavGraph()
            action.setMessage(resources.getString(R.string.general_payment_login_confirmation_message))
            // only navigate while this screen is the current destination
            val controller = NavControllerUtils.findNavControllerSafely(
                this,
                R.id.payBillFragment
            )
            controller?.navigate(action)
        }
    }

    /**
     * Any typeId other than HOUSE_PHONE gets the cell phone label.
     */
    private fun showPaymentConfirmation(event: BillTermResult) {
        // a phone bill's terms open the bill inquiry sheet, where one of them is chosen
        val action = BillDraveTorFragmentDirections.actionToBillInquiryBottomSheetDialog(
            event.previousBillTerm,
            event.billTerm,
            event.typeId,
            getString(if (event.typeId == BillType.HOUSE_PHONE.code) R.string.bill_type_house_phone else R.string.bill_type_cell_phone)
        )
        navigate(action)
    }

    private fun showInvoiceDetail(result: PaymentInvoiceResult) {
        // The cast throws ClassCastException if the invoice detail is any other subtype.
        val data = result.invoiceModel.detail as PaymentInvoiceDetailModel.BillInvoiceDetailModel
        // Only water, electricity and gas are mapped to a title. Any other code, or an unknown
        // one, throws and ends the app.
        val service = when (BillType.fromCode(data.typeBill)) {
            BillType.WATER -> getString(R.string.general_water_bill)
            BillType.ELECTRICITY -> getString(R.string.general_electric_bill)
            BillType.GAS -> getString(R.string.general_gas_bill)
            else -> throw IllegalArgumentException("this bill type is not supported in ${BillDraveTorFragment::class.java.name}.")
        }
        // A null fullName gives an empty map, so the invoice has no name row.
        val detail = data.fullName?.let {
            mapOf(getString(R.string.full_name_colon) to it)
        } ?: emptyMap()
        navigate(
            BillDraveTorFragmentDirections.actionToFragmentGeneralInvoice(
                false, true, false, service,
                GeneralInvoiceBottomSheetArgumentModel(
                    result.invoiceModel,
                    detail,
                    GeneralInvoiceType.BILL.name,
                    service
                )
            )
        )
    }

    private fun onDraveTorClick(bundle: BillDraveTorItemModel) {
        billViewModel.onDraveTorClick(bundle)
    }

    private fun onDraveTorMoreButtonClick(bundle: BillDraveTorItemModel) {
        val action = BillDraveTorFragmentDirections.actionToDraveTorActionBottomSheetDialog(
            bundle.id, bundle.title ?: "", bundle.billId
        )
        action.setIsBill(true)
        navigate(action)
    }

    /**
     * A fresh adapter is built on every selection emission, carrying the index to highlight.
     */
    private fun setupBillTypeRecyclerView(billTypes: List<BillType?>, selectedIndex: Int) {
        binding.billTypeRecyclerView.adapter =
            BillTypeAdapter(billTypes, selectedIndex) { type ->
                draveTorViewModel.selectBillType(type)
            }
        // The scroll is posted so it runs after the new adapter has been laid out.
        binding.billTypeRecyclerView.post {
            binding.billTypeRecyclerView.scrollToPosition(selectedIndex)
        }
    }

    private fun setupListeners() {
        binding.billTypeButton.setOnClickListener {
            // the bill kinds' sheet (the R record has no action to it: its destination id)
            NavControllerUtils.findNavControllerSafely(this, R.id.payBillFragment)?.navigate(R.id.selectBillTypeBottomSheetDialog)
        }

        // Bundle.getBoolean returns false for a missing key, so only an explicit success refreshes
        // the list.
        setFragmentResultListener("operationType") { _, result ->
            result.getBoolean("is_operation_successful").also {
                if (it) {
                    draveTorViewModel.refresh()
                }
            }
        }
    }

    private fun setupObservers() {
        draveTorViewModel.filteredBundlesData.observe(viewLifecycleOwner) { filteredBundles ->
            adapter.submitList(filteredBundles)
        }

        // The pair holds the kind list first and the selected index second.
        draveTorViewModel.billTypeSelectionData.observe(viewLifecycleOwner) {
            setupBillTypeRecyclerView(it.first, it.second)
        }

        billViewModel.getPaymentInvoiceResult.observe(viewLifecycleOwner, EventObserver {
            showInvoiceDetail(it)
        })

        billViewModel.getBillTermResult.observe(viewLifecycleOwner, EventObserver {
            showPaymentConfirmation(it)
        })

        draveTorViewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        })

        billViewModel.getResultState.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        })
    }

    private fun subscribeLoginObserver() {
        // Registering again under the same key replaces the earlier listener, so repeated logouts
        // do not stack handlers. A missing loginSuccess reads as false and leaves the screen.
        setFragmentResultListener("loginTransactionType") { _, result ->
            if (result.getBoolean("loginSuccess").not()) {
                // This uses findNavController directly, unlike the rest of the fragment's
                // navigation.
                findNavController().popBackStack()
            } else {
                draveTorViewModel.retry()
            }
        }
    }

    /**
     * Navigation is dropped when the lookup yields no controller.
     */
    private fun navigate(direction: androidx.navigation.NavDirections) {
        NavControllerUtils.findNavControllerSafely(this, R.id.payBillFragment)?.navigate(direction)
    }
}

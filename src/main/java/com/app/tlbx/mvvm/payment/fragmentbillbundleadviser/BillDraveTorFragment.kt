package com.app.tlbx.mvvm.payment.fragmentbillbundleadviser

import adapter.AdviserAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dravetor.BillDraveTorItemModel
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.infrastructure.util.LiveDataBinder
import com.app.tlbx.mvvm.util.DialogUtils
import databinding.FragmentBillBundleAdviserBinding
import extensions.EventObserver
import extensions.NavControllerUtils
import extensions.NavigationHelper
import extensions.NullSafeInts
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class BillDraveTorFragment :
    BaseFragment<FragmentBillBundleAdviserBinding>(R.layout.fragment_bill_bundle_adviser) {

    @Inject
    lateinit var adapter: AdviserAdapter

    private val draveTorViewModel: BillDraveTorViewModel by viewModels()
    private val billViewModel: BillViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Click callbacks are set once per fragment instance, not per view, because the same
        // adapter is reattached every time the view is recreated.
        adapter.onItemClick = { bundle -> onDraveTorClick(bundle) }
        adapter.onMoreButtonClick = { bundle -> onDraveTorMoreButtonClick(bundle) }
    }

    override fun onDestroyView() {
        // Detach both adapters before the view goes away. The injected adapter outlives the view,
        // so a recycler view still holding it would be kept in memory until the fragment itself
        // dies.
        binding.draveTorRecyclerView.adapter = null
        binding.billTypeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveDataBinder.bindObserver(this, draveTorViewModel.userLoggedIn, ::isUserLoggedIn)
        // data-binding variable ids of the layout
        binding.setVariable(18, draveTorViewModel)
        binding.setVariable(17, billViewModel)
        // The lifecycle owner lets LiveData bound in the layout update the views. Pending bindings
        // are applied at once, so the views show their state before the adapter and observers are
        // attached.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.draveTorRecyclerView.adapter = adapter
        setupObservers()
        setupListeners()
    }

    private fun isUserLoggedIn(isConfirmed: Boolean) {
        if (isConfirmed.not()) {
            subscribeLoginObserver()
            val action =
                BillDraveTorFragmentDirections.actionBillDraveTorFragmentToAuthenticationNavGraph()
            action.message = resources.getString(R.string.general_payment_login_confirmation_message)
            // only navigate when a controller for the current destination is available
            val controller = NavControllerUtils.findNavControllerSafely(
                this,
                NullSafeInts.orZero(findNavController().currentDestination?.id)
            )
            controller?.navigate(action)
        }
    }

    private fun showPaymentConfirmation(event: BillTermResult) {
        val action = BillDraveTorFragmentDirections.actionBillDraveTorFragmentToPaymentConfirmation(
            event.message,
            event.positiveButtonText,
            event.negativeButtonText,
            event.title
        )
        NavigationHelper.navigate(findNavController(), action)
    }

    private fun showInvoiceDetail(result: PaymentInvoiceResult) {
        // The invoice data must be a bill invoice here. Any other model type makes this cast throw
        // ClassCastException.
        val data = result.invoice.data as PaymentInvoiceDetailModel.BillInvoiceDetailModel
        // Only water, electricity and gas bills have a label. Any other type throws instead of
        // opening the sheet.
        val service = when (BillType.findBillType(data.billType)) {
            BillType.WATER -> getString(R.string.general_water_bill)
            BillType.ELECTRICITY -> getString(R.string.general_electric_bill)
            BillType.GAS -> getString(R.string.general_gas_bill)
            else -> throw IllegalArgumentException("this bill type is not supported in ${BillDraveTorFragment::class.java.name}.")
        }
        // The full-name row is shown only when a name exists. Otherwise the sheet gets an empty
        // map.
        val detail = data.fullName?.let {
            mapOf(getString(R.string.full_name_colon) to it)
        } ?: emptyMap()
        NavigationHelper.navigate(
            findNavController(),
            BillDraveTorFragmentDirections.actionBillDraveTorFragmentToInvoiceBottomSheet(
                GeneralInvoiceBottomSheetArgumentModel(
                    result.invoice,
                    detail,
                    service,
                    result.invoiceTitle
                )
            )
        )
    }

    private fun onDraveTorClick(bundle: BillDraveTorItemModel) {
        billViewModel.onDraveTorClick(bundle)
    }

    private fun onDraveTorMoreButtonClick(bundle: BillDraveTorItemModel) {
        val action = BillDraveTorFragmentDirections.actionBillDraveTorFragmentToBundleMoreOptions(
            bundle.id, bundle.billName ?: "", bundle.billId
        )
        action.isDismissible = true
        NavigationHelper.navigate(findNavController(), action)
    }

    private fun setupBillTypeRecyclerView(billTypes: List<BillType>, selectedIndex: Int) {
        binding.billTypeRecyclerView.adapter =
            BillTypeAdapter(billTypes, selectedIndex) { type ->
                draveTorViewModel.selectBillType(type)
            }
        // Scrolling is posted so it runs after the recycler view has laid out the new adapter.
        // Called right away, the scroll could be dropped because there are no items yet.
        binding.billTypeRecyclerView.post {
            binding.billTypeRecyclerView.scrollToPosition(selectedIndex)
        }
    }

    private fun setupListeners() {
        binding.billTypeButton.setOnClickListener {
            val action =
                BillDraveTorFragmentDirections.actionBillDraveTorFragmentToBillTypeBottomSheetDialog()
            NavigationHelper.navigate(findNavController(), action)
        }

        setFragmentResultListener("operationType") { _, result ->
            result.getBoolean("is_operation_successful").also {
                if (it) {
                    draveTorViewModel.refresh()
                }
            }
        }
    }

    private fun setupObservers() {
        draveTorViewModel.filteredBundles.observe(viewLifecycleOwner) { filteredBundles ->
            adapter.submitList(filteredBundles)
        }

        draveTorViewModel.billTypeSelection.observe(viewLifecycleOwner) {
            // The first value is the list of bill types and the second is the index to select and
            // scroll to.
            setupBillTypeRecyclerView(it.first, it.second)
        }

        billViewModel.paymentInvoiceResult.observe(viewLifecycleOwner, EventObserver {
            showInvoiceDetail(it)
        })

        billViewModel.billTermResult.observe(viewLifecycleOwner, EventObserver {
            showPaymentConfirmation(it)
        })

        draveTorViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.show(it, requireContext(), requireActivity().supportFragmentManager)
        })

        billViewModel.resultState.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.show(it, requireContext(), requireActivity().supportFragmentManager)
        })
    }

    private fun subscribeLoginObserver() {
        // This listener is registered only when the user is not logged in. A failed login leaves
        // this screen. A successful one retries the load that needed the session.
        setFragmentResultListener("loginTransactionType") { _, result ->
            if (result.getBoolean("loginSuccess").not()) {
                findNavController().popBackStack()
            } else {
                draveTorViewModel.retry()
            }
        }
    }
}

/*
 * Shows the result of a payment transaction in a bottom sheet. When the view is created, it reads
 * a transaction ID from the fragment arguments, passes it to the view model and starts the fetch.
 * The view model calls back into bindTransactionModel through the listener registered in onCreate.
 * That method builds the label/value rows for the list and, in the same pass, the plain text kept
 * in shareText. Error results from the LiveData open an error dialog, and the close event asks the
 * activity-scoped point history view model to refresh.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalpaymentresultbottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import adapter.ResultAdapter
import databinding.DialogBottomSheetGeneralPaymentResultBinding
import event.Event
import event.EventObserver
import navigation.NavigationHelper
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A BottomSheetDialogFragment for displaying payment transaction results.
 * Observes transaction result from ViewModel and dynamically displays it using RecyclerView.
 */
@AndroidEntryPoint
class GeneralPaymentResultBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetGeneralPaymentResultBinding, GeneralPaymentResultBottomSheetViewModel>(),
    GeneralPaymentResultBottomSheetDialogListener {

    // ViewModel injected via Hilt delegation
    private val paymentResultViewModel: GeneralPaymentResultBottomSheetViewModel by viewModels()

    /**
     * Field-injected by Hilt and lateinit, so reading it before injection throws. It is attached
     * to the recycler in onViewCreated and detached again in onDestroyView.
     */
    @Inject
    lateinit var resultAdapter: ResultAdapter

    // Text shared by shareText()
    private var shareText = ""

    /**
     * Scoped to the hosting activity, so the refresh triggered on close reaches the instance
     * shared by that activity rather than one owned by this sheet.
     */
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    init {
        H2(true)
    }

    override fun getLayoutId() =
        ir.lansatia.SHZToolBox_demo.R.layout.dialog_bottom_sheet_general_payment_result

    override fun getBindingVariableId() = 16

    override fun getViewModel(): GeneralPaymentResultBottomSheetViewModel = paymentResultViewModel
    /**
     * Listener callback that pops this sheet from the navigation stack through NavigationHelper.
     */
    override fun navigateBack() {
        NavigationHelper.from(this@GeneralPaymentResultBottomSheetDialog).navigateUp()
    }

    override fun shareFactorImage() {
        // Passes onResult as the callback, so the image is shared only after a permission result
        // comes back granted.
        PermissionUtils.requestStoragePermission(requireActivity(), ::onResult)
    }

    override fun shareText() {
        // Shares whatever bindTransactionModel last composed. Until a model is bound, shareText
        // still holds its initial value.
        CurrencyFormatter.shareText(shareText, requireActivity())
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from the base class is adjusted further only when it is a BottomSheetDialog.
        // For any other Dialog type those calls are skipped, but the cancel settings below still
        // apply.
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.m().x0(true)
            dialog.m().y0(3)
        }

        // Allow cancel by back key and by touching outside
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind ViewModel to XML layout
        viewDataBinding.setVariable(16, getViewModel())
        // Tying the binding to viewLifecycleOwner stops layout LiveData expressions from updating
        // after the view is destroyed. executePendingBindings applies the bound variable right
        // away instead of on the next frame.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.executePendingBindings()

        //Set Recyclerview adapter
        viewDataBinding.resultRecycler.adapter = resultAdapter

        // Set transaction ID from navigation arguments
        val transactionId = BroadcastRegistrar.fromBundle(requireArguments()).transactionId
        // The ID is stored on the view model before the fetch is started on the next step.
        getViewModel().setTransactionId(transactionId)

        // Fetch transaction result
        getViewModel().fetchTransactionResult()

        // Observe ViewModel results
        setupObservers()
    }

    override fun onDestroyView() {
        // Cleared before super because the adapter is an injected field that outlives the view,
        // and it would otherwise keep a reference to the destroyed RecyclerView.
        viewDataBinding.resultRecycler.adapter = null  // Remove adapter reference
        super.onDestroyView()
    }

    /**
     * Receives the permission result; shares the factor image after a short delay when granted.
     */
    fun onResult(isGranted: Boolean, requestCode: Int) {
        // Denied results do nothing, and requestCode is not read.
        if (isGranted) {
            lifecycleScope.launch {
                // Pauses for 300 ms inside lifecycleScope before sharing. If the fragment's
                // lifecycle is destroyed during the pause, the coroutine is cancelled and nothing
                // is shared.
                delay(300)
                // Shares the shareConstraint view together with the view model's generalLink.
                // requireActivity throws if the fragment has been detached by this point.
                CurrencyFormatter.shareFactor(
                    requireActivity(),
                    viewDataBinding.shareConstraint,
                    paymentResultViewModel.generalLink
                )

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before onViewCreated starts the fetch, so the view model already
        // has this listener when it calls bindTransactionModel.
        getViewModel().setListener(this)
    }

    /**
     * Sets observers for ViewModel LiveData.
     */
    private fun setupObservers() {
        // Observe transaction result
        paymentResultViewModel.transactionResultLiveData.observe(viewLifecycleOwner) {
            // Runs on every emission while the view lifecycle is at least started.
            showShareResult(it)
        }

        // Listen for close event trigger
        paymentResultViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            // Wrapped in EventObserver, so the close event refreshes point history in the
            // activity-scoped view model.
            pointHistoryViewModel.observeUpdates()
        })
    }

    /**
     * Displays errors in case of failed transaction data.
     */
    private fun showShareResult(d: Event<*>) {
        (d.contentIfNotHandled as? Resource.Error)?.let {
            // Only a Resource.Error read through contentIfNotHandled opens the dialog. Any other
            // content, or null, leads to no action.
            DialogUtils.showErrorDialog(
                resource = it,
                context = requireContext(),
                fragmentManager = childFragmentManager
            )
            return
        }
    }

    /**
     * Binds transaction response to UI list.
     */
    override fun bindTransactionModel(model: TransactionResponseModel?) {
        // A null model or null date gives an empty string. Otherwise the date is converted to Long
        // and formatted.
        val units =
            model?.date?.let { CurrencyFormatter.formatDate(it.toLong()) } ?: ""
        // The formatted amount is followed by a space and the rial label. For example, amount
        // 50000 becomes formatAmount("50000") + " " + the rial label.
        val amount =
            CurrencyFormatter.formatAmount(model?.amount.toString()) + " " + requireActivity().getString(
                ir.lansatia.SHZToolBox_demo.R.string.general_rial
            )
        var title = ""
        // When billType is present, the title comes from the bill type. Otherwise it uses the
        // description, or the buy-charge string when the description is null or empty.
        if (model?.detail?.billType != null) {
            val type = BillType.fromCode(model.detail?.billType ?: -1)
            when (type) {
                BillType.WATER -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_water_bill)

                }

                BillType.ELECTRICITY -> {
                    title =
                        requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_electric_bill)

                }

                BillType.GAS -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_gas_bill)

                }

                BillType.HOUSE_PHONE -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_house_phone_bill)

                }

                BillType.CELL_PHONE -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_cell_phone_bill)

                }

                BillType.URBAN_SERVICES -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_urban_tolls)

                }

                BillType.FINE -> {
                    title = requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_car_fines)
                }

                // TAX and UNKNOWN bills get a blank transaction-type title.
                BillType.TAX, BillType.UNKNOWN -> {
                    title = ""
                }
            }
        } else {
            title = if (!model?.detail?.description.isNullOrEmpty())
                model?.detail?.description.toString()
            else requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_buy_charge)
        }
        // Four fixed rows always come first, in this order: type, date, amount and tracking
        // number. The optional rows below are appended after them.
        val items = mutableListOf<Pair<String, String>>().apply {
            add(Pair(getString(ir.lansatia.SHZToolBox_demo.R.string.transaction_type), title))
            add(Pair(getString(ir.lansatia.SHZToolBox_demo.R.string.transaction_date), units.toString()))
            add(Pair(getString(ir.lansatia.SHZToolBox_demo.R.string.general_amount), amount))
            add(
                Pair(
                    getString(ir.lansatia.SHZToolBox_demo.R.string.tracking_number),
                    model?.trackingNumber.toString()
                )
            )
        }

        // Description text for Share Pay Dialog
        val transactionState = if (model?.isSuccessful == true) {
            requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_success_transaction)
        } else requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_fail_transaction)
        val time =
            requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.transaction_date) + units
        val trackingCode =
            requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.tracking_number) + model?.trackingNumber
        // The shared text starts with the state, then CRLF, then the title, the amount label with
        // the amount, the date line and the tracking line, each ending in LF. Optional fields
        // below append further LF-terminated lines.
        shareText =
            transactionState + "\r\n" + title + "\n" + requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_amount) + amount + "\n$time\n" + "$trackingCode\n"

        // Mobile, phone, payId and billId are handled in that order. Each adds a list row and a
        // share line only when it is non-null and non-empty, so list rows and share lines stay in
        // step.
        model?.detail?.mobile?.let {
            if (!it.isNullOrEmpty()) {
                items.add(
                    Pair(
                        getString(ir.lansatia.SHZToolBox_demo.R.string.general_mobile_colon),
                        model.detail?.mobile.toString()
                    )
                )

                val text =
                    requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_mobile_colon) + model.detail?.mobile.toString()
                shareText += "$text\n"
            }

        }
        model?.detail?.phone?.let {
            if (!it.isNullOrEmpty()) {
                items.add(
                    Pair(
                        getString(ir.lansatia.SHZToolBox_demo.R.string.general_phone_colon),
                        model.detail?.phone.toString()
                    )
                )

                val text =
                    requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_phone_colon) + model.detail?.phone.toString()
                shareText += "$text\n"
            }

        }
        model?.detail?.payId?.let {
            if (!it.isNullOrEmpty()) {
                items.add(
                    Pair(
                        getString(ir.lansatia.SHZToolBox_demo.R.string.general_pay_id_colon),
                        model.detail?.payId.toString()
                    )
                )

                val text =
                    requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_pay_id_colon) + model.detail?.payId.toString()
                shareText += "$text\n"

            }

        }
        model?.detail?.billId?.let {
            if (!it.isNullOrEmpty()) {
                items.add(
                    Pair(
                        getString(ir.lansatia.SHZToolBox_demo.R.string.general_bill_id),
                        model.detail?.billId.toString()
                    )
                )

                val text =
                    requireActivity().getString(ir.lansatia.SHZToolBox_demo.R.string.general_bill_id_colon) + model.detail?.billId.toString()
                shareText += "$text\n"
            }

        }
        // Hands the completed list, with the optional rows already appended, to the view model in
        // a single call per bind.
        getViewModel().addResultItems(items)

    }
}

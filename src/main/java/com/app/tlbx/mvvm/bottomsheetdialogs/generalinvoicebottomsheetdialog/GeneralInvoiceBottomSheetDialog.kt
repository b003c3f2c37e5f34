/*
 * Shows an invoice list in a bottom sheet bound to GeneralInvoiceBottomSheetViewModel and reacts
 * to that view model's LiveData. A payment URL opens PaymentActivity, a dismiss event closes the
 * sheet, and invoice or payment errors go to DialogUtils.showErrorDialog. Either loading flag
 * shows or hides one shared, non-cancelable progress dialog. onViewCreated wires the binding,
 * adapter and observers and then creates that dialog. onDestroyView detaches the adapter and
 * dismisses the dialog.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.generalinvoicebottomsheetdialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import c3.InvoiceBottomSheetBinding
import com.app.tlbx.mvvm.activitypayment.PaymentActivity
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import s6.InvoiceAdapter

@AndroidEntryPoint
class GeneralInvoiceBottomSheetDialog :
    BaseBottomSheetDialog<InvoiceBottomSheetBinding>(R.layout.dialog_bottom_sheet_general_invoice) {

    /**
     * Injected by Hilt and held by the fragment, so it outlives each view and onDestroyView
     * detaches it.
     */
    @Inject
    lateinit var invoiceAdapter: InvoiceAdapter
    private val viewModel by viewModels<GeneralInvoiceBottomSheetViewModel>()
    /**
     * Created in onViewCreated and shared by both loading observers.
     */
    private lateinit var progressDialog: Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                isFitToContents = true
                // Opens fully expanded and sized to its content instead of peeking.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the frameless style is in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onDestroyView() {
        binding.invoiceRecycler.adapter = null
        // The check covers a view destroyed before createProgressDialog ran.
        if (this::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.invoiceRecycler.adapter = invoiceAdapter
        // Observers are attached before progressDialog exists. This works because LiveData
        // delivers values only once the view lifecycle is at least STARTED, which comes after
        // onViewCreated returns.
        observeViewModel()
        createProgressDialog()
    }

    private fun createProgressDialog() {
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_loading, null)
        this.progressDialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .setCancelable(false)
            .create()
        // A transparent window background leaves only the loading layout visible.
        this.progressDialog.window?.setBackgroundDrawableResource(R.color.transparent)
    }


    private fun openPaymentUrl(url: String) {
        val intent = Intent(requireActivity(), PaymentActivity::class.java).apply {
            // PaymentActivity receives the URL under the key payment_url.
            putExtra("payment_url", url)
        }
        startActivity(intent)
    }

    private fun observeViewModel() {
        // Each observer below acts only when getContentIfNotHandled yields content, so an event
        // already handled is skipped.
        viewModel.paymentUrlEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                openPaymentUrl(url)
            }
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                dismiss()
            }
        }

        viewModel.invoiceErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                DialogUtils.showErrorDialog(
                    error, requireContext(), childFragmentManager
                )
            }
        }

        viewModel.paymentErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                DialogUtils.showErrorDialog(
                    error, requireContext(), childFragmentManager
                )
            }
        }

        // Either flag turning false hides the shared dialog. hide keeps the dialog for reuse,
        // while onDestroyView dismisses it.
        viewModel.invoiceLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                progressDialog.show()
            else
                progressDialog.hide()
        }

        viewModel.paymentLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading)
                progressDialog.show()
            else
                progressDialog.hide()
        }

    }
}

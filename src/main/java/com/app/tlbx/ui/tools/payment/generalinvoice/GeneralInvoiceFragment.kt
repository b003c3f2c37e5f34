/*
 * Binds the layout to the view model and this fragment, then turns the view model's three event
 * streams into screen actions: a URL starts PaymentActivity with it as "payment_url", a
 * transaction id navigates by deep link, and an error opens a message dialog.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import app.resource.Resource
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentGeneralInvoiceBinding
import com.app.tlbx.mvvm.activitypayment.PaymentActivity
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * The general invoice screen (destination fragmentGeneralInvoice; the payment screens' actions name
 * it): shows the invoice and pays it through
 * GeneralInvoiceBottomSheetViewModel; a gateway page opens in PaymentActivity, a wallet payment opens
 * its result sheet.
 */
class GeneralInvoiceFragment : Hilt_GeneralInvoiceFragment<FragmentGeneralInvoiceBinding>(R.layout.fragment_general_invoice) {

    lateinit var invoiceAdapter: InvoiceAdapter

    private val viewModel: GeneralInvoiceBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the adapter first: the binding hands the invoice rows to it
        binding.invoiceRecyclerView.adapter = invoiceAdapter
        binding.setUi(this)
        binding.setVm(viewModel)
        // Without a lifecycle owner the layout's LiveData expressions would not update after the
        // first bind.
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds right away so the first frame already shows the invoice.
        binding.executePendingBindings()

        viewModel.paymentUrl.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                startActivity(Intent(requireActivity(), PaymentActivity::class.java).putExtra("payment_url", url))
            }
        }
        // The id becomes the transactionId query of the transactionresult link; navigation happens
        // only if findNavControllerSafely returns a controller.
        viewModel.paidTransaction.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { id ->
                findNavControllerSafely(R.id.fragmentGeneralInvoice)?.navigate("toolbox://transactionresult?transactionId=$id".toUri())
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showError(it) }
        }
    }

    override fun onDestroyView() {
        // The fragment keeps the adapter past its view, so detaching it lets the destroyed
        // RecyclerView be released.
        binding.invoiceRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showError(error: Resource.Error) {
        // A server message wins; otherwise an unauthorized error asks the user to log in and any
        // other error shows the general text.
        val message = (error as? Resource.Error.WithMessage)?.message
            ?: getString(if (error is Resource.Error.Unauthorized) R.string.general_payment_login_confirmation_message else R.string.general_error)
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.general_error)).setMessage(message)
            .setType(2).setCancelable(true).setDuration(2000L)
            .build().show(requireActivity().supportFragmentManager, "")
    }
}

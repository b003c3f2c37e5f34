/*
 * Lists the fines from a navigation argument and turns a tapped fine into a bill invoice in a
 * bottom sheet. The fragment becomes the view model's navigator in onCreate. Each new view then
 * installs the adapter and click listener, observes one-shot error events, and hands the argument
 * to the view model. A tap calls createInvoiceModel: on success the view model calls back into
 * navigateToFineInvoice, which builds the labelled rows and navigates, and on failure the fragment
 * opens an error dialog.
 */
package com.app.tlbx.mvvm.fragmentfinedetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.fine.FineDetailModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.BR
import com.app.tlbx.databinding.FragmentFineDetailsBinding
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class FineDetailsFragment : Hilt_FineDetailsFragment(), FineDetailsNavigator {

    @Inject
    lateinit var fineAdapter: FineAdapter
    private val fineViewModel: FineDetailsViewModel by viewModels()
    private val args: FineDetailsFragmentArgs by navArgs()
    /**
     * Null items are ignored. The type id comes from the navigation argument, not the tapped item,
     * so every fine on this screen is billed with the response's typeId.
     */
    private val onFineItemClickedListener: (FineDetailModel?) -> Unit = { billData ->
        if (billData != null) {
            getViewModel().createInvoiceModel(billData, args.fineDetailModel.typeId)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_fine_details
    override fun getVariableId(): Int = BR.vm
    val screenId: Int
        get() = 16

    override fun getViewModel(): FineDetailsViewModel = fineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate so the view model has a navigator before any tap can reach
        // createInvoiceModel and call back into navigateToFineInvoice.
        fineViewModel.attachView(this)
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, which can outlive its view on the
        // back stack; detaching it lets the old RecyclerView be released.
        getBinding().rv.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeInvoiceResult()
        // Runs after the adapter and observer are set up, and again each time the view is
        // recreated, so the list is rebuilt from the argument.
        fineViewModel.bindDetails(args.fineDetailModel)
    }

    private fun setupAdapter() {
        fineAdapter.setClickListener(onFineItemClickedListener)
        getBinding().rv.adapter = fineAdapter
    }

    private fun observeInvoiceResult() {
        // getContentIfNotHandled consumes the error, so the dialog does not show again when the
        // view is recreated.
        fineViewModel.getInvoiceResult().observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled()
            result?.let { DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager) }
        }
    }

    override fun navigateToFineInvoice(
        invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>?,
        fineDetailModel: FineDetailModel
    ) {
        // A null invoice leaves the screen as it is.
        invoice?.let {
            val fineDateTimeTitle = getString(R.string.fine_date_time_colon)

            // With a null date this reads "null", because string templates print null values.
            val fineDateTitle = "${fineDetailModel.dateTime}"

            // mapOf keeps insertion order, so the rows keep this order; city "X" and location "Y"
            // give the address "X, Y".
            val fineDescriptionMap = mapOf(
                Pair(getString(R.string.bill_type_colon),getString(R.string.fine_payment)),
                Pair(getString(R.string.general_address_colon),"${fineDetailModel.city}, ${fineDetailModel.location}"),
                Pair(getString(R.string.fine_type_colon), "${fineDetailModel.type}"),
                Pair(fineDateTimeTitle,fineDateTitle),
                Pair(getString(R.string.fine_description_colon), "${fineDetailModel.delivery}")
            )
            val typeTitle = getString(R.string.bill_type_fine)
            val navAction = FineDetailsFragmentDirections.navigateToInvoiceBottomSheetDialog(
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice = it,
                    details = fineDescriptionMap,
                    type = GeneralInvoiceType.BILL.name,
                    title = typeTitle,
                    billType = BillType.FINE
                ),
            )
            findNavController().navigate(navAction)
        }
    }
}

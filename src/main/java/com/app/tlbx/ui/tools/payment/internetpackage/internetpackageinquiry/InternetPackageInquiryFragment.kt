/*
 * Drives an internet package inquiry screen: a horizontal list of durations and, under it, a
 * vertical list of the packages in the selected duration. The view model feeds four LiveData
 * streams that the fragment observes. Picking a duration goes back to the view model and returns
 * through the selected-duration stream to rebuild the package list. Tapping a package selects it
 * and asks for an invoice, and the resulting one-shot events either show a dialog or open the
 * general invoice screen. Adviser items become an extra duration when their title matches the nav
 * argument.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentInternetPackageInquiryBinding
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorItemModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.InternetPackageFilterItemModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryItemModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import navutils.NavControllerUtils

@AndroidEntryPoint
class InternetPackageInquiryFragment :
    Hilt_InternetPackageInquiryFragment<FragmentInternetPackageInquiryBinding>(R.layout.fragment_internet_package_inquiry) {

    /**
     * Scoped to this fragment, so the selection and loaded data outlive view recreation but not
     * the fragment itself.
     */
    private val inquiryViewModel: InternetPackageInquiryViewModel by viewModels()
    private val navArgs: InternetPackageInquiryFragmentArgs by navArgs()

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so observers from a destroyed view are
        // dropped rather than piling up.
        inquiryViewModel.draveTorItemsLiveData.observe(viewLifecycleOwner) { processDraveTor(it) }
        inquiryViewModel.getSelectedDuration().observe(viewLifecycleOwner) { bindDurationModel(it) }
        inquiryViewModel.durationsLiveData.observe(viewLifecycleOwner) { setDurationAdapter(it) }
        inquiryViewModel.resultLiveData.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    /**
     * Only assigned when a non-empty duration list arrives; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var durationAdapter: InternetPackageDurationAdapter

    // Offers the adviser's packages only when the adviser from the arguments is in the list
    private fun processDraveTor(internetBundleAdvisers: List<ChargeDraveTorItemModel>) {
        // Compares each adviser id with the draveTorId nav argument; when none matches, no
        // adviser duration is set and the list is left as it is.
        if (internetBundleAdvisers.any { it.packageTitle == navArgs.draveTorTitle }) {
            // Reached when some item's packageTitle equals the draveTorTitle argument; the new
            // duration gets key "all" and holds every item of the list, not just the matching one.
            inquiryViewModel.setDraveTorDuration(InternetPackageInquiryDurationModel(
                InternetPackageFilterItemModel(
                    key = "all",
                    displayFa = getString(R.string.general_the_same_as_always)
                ),
                internetBundleAdvisers.map {
                    // Every adviser item is turned into a package; a null amount gives a price of
                    // 0, and the full amount text is built from that same value.
                    InternetPackageInquiryItemModel(
                        id = it.packageId,
                        duration = it.duration.orEmpty(),
                        title = it.packageTitle ?: getString(R.string.general_the_same_as_always),
                        amount = it.amount ?: 0,
                        fullAmount = (it.amount ?: 0).toString(),
                        isDefault = false
                    )
                }.toMutableList()
            ))
        }
    }

    private fun bindDurationModel(duration: InternetPackageInquiryDurationModel?) {
        // A null selection leaves the package list showing whatever it last held.
        if (duration == null) return

        binding.internetPackageInquiryRecyclerView.apply {
            // sortedBy puts false before true and is stable, so default packages move to the end:
            // [A default, B, C] becomes [B, C, A].
            adapter = InternetPackageItemAdapter(duration.internetPackageInquiryItems.sortedBy { it.isDefault }
                .toMutableList(), {
                // selectItem runs first so the tapped item is the selection when requestInvoice is
                // called.
                inquiryViewModel.selectItem(it)
                inquiryViewModel.requestInvoice()
            })
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setDurationAdapter(durationList: List<InternetPackageInquiryDurationModel>) {
        // An empty list keeps the previous adapter on screen.
        if (durationList.size > 0) {
            binding.internetPackageDurationRecyclerView.apply {
                adapter = InternetPackageDurationAdapter(durationList.toMutableList()) {
                    inquiryViewModel.selectDuration(it)
                }.also { InternetPackageDurationAdapter ->
                    durationAdapter = InternetPackageDurationAdapter
                }
                // Horizontal, unreversed layout for the duration chips.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    private fun handleEvent(event: Event<InternetPackageInquiryEvent>) {
        // A null from getContentIfNotHandled means nothing is shown or navigated.
        event.getContentIfNotHandled()?.also {
            when (it) {
                is InternetPackageInquiryEvent.InvoiceReady -> navigateToInvoice(
                    it.invoice,
                    it.typeName
                )
                is InternetPackageInquiryEvent.DurationsError ->
                    DialogUtils.showGeneralErrorMessageDialog(it.error, requireContext(), childFragmentManager)
                is InternetPackageInquiryEvent.InvoiceError ->
                    DialogUtils.showGeneralErrorMessageDialog(it.error, requireContext(), childFragmentManager)
                // Matched by equality rather than an is-check because NoItemSelected is used as a
                // single value with no data.
                InternetPackageInquiryEvent.NoItemSelected -> {
                    DialogUtils.showMessageDialog(
                        requireContext(),
                        getString(R.string.internet_package_error_select_an_item),
                        childFragmentManager
                    )
                }
            }
        }
    }

    private fun navigateToInvoice(
        invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>,
        typeName: String,
    ) {
        // The same title string is passed both as a direct argument and inside the argument model.
        val title = getString(R.string.general_internet_package)
        val action =
            InternetPackageInquiryFragmentDirections.actionToFragmentGeneralInvoice(false, false, false, title,
                GeneralInvoiceBottomSheetArgumentModel(invoice = invoice,
                    details = mapOf(getString(R.string.internet_package_type_colon) to typeName),
                    type = GeneralInvoiceType.INTERNET.name, title = title
                )
            )
        // The destination id is passed to findNavControllerSafely, and a null result makes the
        // safe call skip navigation.
        NavControllerUtils.findNavControllerSafely(
            this@InternetPackageInquiryFragment,
            R.id.internetPackageInquiryFragment
        )?.navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variable id of the view model
        binding.setVm(inquiryViewModel)
        // The lifecycle owner must be set so LiveData expressions in the layout update while the
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the view model binding immediately instead of on the next frame.
        binding.executePendingBindings()
        // Observing starts after the binding is set up, since the callbacks write to binding
        // views.
        observeViewModel()
    }
}

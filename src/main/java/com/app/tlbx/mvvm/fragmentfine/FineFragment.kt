/*
 * Shows the user's fine-type bill entries in a recycler view, starts a fine inquiry when an entry
 * is tapped, and navigates to the detail, entry, barcode and login screens. In onCreate the
 * fragment attaches itself to FineViewModel as its FineNavigator, so the view model can call back
 * into showFineDetails and navigateToBarcode. onViewCreated first observes the login state, which
 * may redirect to authentication, then wires the adapter's click lambdas, requests the list and
 * registers fragment-result listeners. Inquiry errors come back as one-shot events and are shown
 * in an error dialog.
 */
package com.app.tlbx.mvvm.fragmentfine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.BR
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentFineBinding
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel as BundleAdviser
import app.resource.Resource

class FineFragment :
    Hilt_FineFragment(), FineNavigator {

    /**
     * Must be assigned before onViewCreated runs, because the click listeners are set on it there;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AdviserAdapter

    override fun getLayoutResId(): Int = R.layout.fragment_fine

    override fun getVariableId(): Int = BR.vm

    fun getToolbarType(): Int {
        return 16
    }

    /**
     * Scoped to this fragment, so the same view model instance survives view recreation and
     * configuration changes.
     */
    private val fineViewModel: FineViewModel by viewModels()

    override fun getViewModel(): FineViewModel {
        return fineViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the navigator is in place before any inquiry or barcode action can
        // reach getView().
        fineViewModel.attachView(this)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so the recycler view's reference
        // to it is dropped before the view is torn down.
        getBinding().recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getUserLoggedIn re-reads the status on every call, so each newly created view checks the
        // current login rather than a cached one.
        fineViewModel.getUserLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
            handleLoginState(isLoggedIn)

        }
        adapter.setOnItemClickListener(onDraveTorItemClicked)
        adapter.setOnMoreClickListener(onDraveTorMoreClicked)
        fineViewModel.getBillDraveTor()
        setupRecyclerView()
        subscribeDraveTorObservers()
        observeFineResult()
    }

    /**
     * A logged-in user stays on this screen; otherwise the login-result listener is registered
     * before navigating, so the result from the authentication graph is caught.
     */
    private fun handleLoginState(isLoggedIn: Boolean) {
        when (isLoggedIn) {
            true -> ""
            else -> {
                subscribeLoginObserver()
                findNavController().navigate(
                    FineFragmentDirections.actionFineFragmentToAuthenticationNavGraph()
                        .apply { message = resources.getString(R.string.general_payment_login_confirmation_message) }
                )

            }
        }
    }

    private fun observeFineResult() {
        fineViewModel.getFineDetails().observe(viewLifecycleOwner, showResultDialog(this))
    }

    /**
     * A dialog opens only when getContentIfNotHandled returns non-null.
     */
    private fun showResultDialog(fragment: Fragment) = Observer<Event<Resource.Error>> {
        val data = it.getContentIfNotHandled()
        data?.let { error ->
            DialogUtils.showErrorDialog(
                error,
                fragment.requireContext(),
                fragment.childFragmentManager
            )
        }
    }

    /**
     * The bill id starts the inquiry, and the title is carried through to the detail screen.
     */
    private val onDraveTorItemClicked: (BundleAdviser) -> Unit = {
        fineViewModel.onDraveTorInquiryClicked(it.billId, it.title)
    }

    /**
     * Opens the entry's screen with its id, its billId and its title (null becomes ""), with
     * isFromDraveTor set on the action.
     */
    private val onDraveTorMoreClicked: (BundleAdviser) -> Unit = {
        val selectedBill = it
        val action =
            FineFragmentDirections.actionFineFragmentToDraveTor(
                selectedBill.id,
                selectedBill.title ?: "",
                selectedBill.billId
            ).apply {
                isFromDraveTor = true
            }
        findNavController().navigate(action)
    }

    private fun setupRecyclerView() {
        getBinding().recyclerView.adapter = adapter
    }

    /**
     * The list is reloaded only when "is_operation_successful" is true; a false or missing key
     * (getBoolean defaults to false) leaves it unchanged.
     */
    private fun subscribeDraveTorObservers() {
        setFragmentResultListener("operationType") { key, bundle ->
            if (bundle.getBoolean("is_operation_successful")) {
                fineViewModel.getBillDraveTor()
            }
        }
    }

    /**
     * A false or missing "loginSuccess" pops this fragment, so the screen is left when login does
     * not complete.
     */
    private fun subscribeLoginObserver() {
        setFragmentResultListener("loginTransactionType") { key, bundle ->
            if (!bundle.getBoolean("loginSuccess")) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * A null model does nothing, and an empty results list shows the no-bill dialog instead of
     * navigating.
     */
    override fun showFineDetails(model: FineDetailResponseModel?, title: String?) {
        model?.let {
            if (it.results.isEmpty()) {
                showNoBillError()
                return
            }
            val action = FineFragmentDirections.actionFineFragmentToFineDetail(model)
            action.title = title
            findNavController().navigate(action)
        }
    }

    /**
     * Shown on the activity's fragment manager as a cancelable, auto-dismissing dialog with its
     * duration set to 2000.
     */
    fun showNoBillError() {
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.general_error))
            .setMessage(getString(R.string.no_bill))
            .setType(2)
            .setCancelable(true)
            .setAutoDismiss(true)
            .setDuration(2000)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun navigateToBarcode() {
        findNavController()
            .navigate(FineFragmentDirections.actionFineFragmentToBarcodeNavGraph())
    }
}

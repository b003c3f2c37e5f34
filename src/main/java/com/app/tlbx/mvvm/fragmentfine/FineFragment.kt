package com.app.tlbx.mvvm.fragmentfine

import adapters.AdviserAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.DialogUtils
import common.Event
import common.NavControllerUtils
import databinding.FragmentFineBinding
import ir.lansatia.SHZToolBox_demo.R
import model.BundleAdviser
import navigation.NavigationHelper
import resource.Resource

class FineFragment :
    BaseFragment<FineNavigator, FineViewModel, FragmentFineBinding>(), FineNavigator {

    lateinit var adapter: AdviserAdapter

    override fun getLayoutResId(): Int = R.layout.fragment_fine

    override fun getToolbarType(): Int {
        return 16
    }

    private val viewModel: FineViewModel by viewModels()

    override fun getViewModel(): FineViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment as its navigator here, before any view exists, so
        // callbacks like showFineDetails can reach it.
        viewModel.attachView(this)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView reference is cleared before the view
        // is torn down to avoid holding the old view hierarchy.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getUserLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
            handleLoginState(isLoggedIn)

        }
        // The adapter is lateinit and must be assigned before the view is created, otherwise this
        // line throws.
        adapter.setOnItemClickListener(onDraveTorItemClicked)
        adapter.setOnMoreClickListener(onDraveTorMoreClicked)
        // The bundle list is requested on every view creation, including after returning from a
        // child screen.
        viewModel.getBillDraveTor()
        setupRecyclerView()
        subscribeDraveTorObservers()
        observeFineResult()
    }

    private fun handleLoginState(isLoggedIn: Boolean) {
        when (isLoggedIn) {
            // A logged-in user needs no action; only the logged-out branch matters.
            true -> ""
            else -> {
                // The login result listener is registered before navigating away so the result is
                // not missed on return.
                subscribeLoginObserver()
                NavControllerUtils.getNavController(this)?.navigate(
                    FineFragmentDirections.actionFineFragmentToAuthenticationNavGraph()
                        .apply { message = resources.getString(R.string.general_payment_login_confirmation_message) }
                )

            }
        }
    }

    private fun observeFineResult() {
        viewModel.getFineDetails().observe(viewLifecycleOwner, showResultDialog(this))
    }

    /**
     * Errors arrive wrapped in Event, so an error is shown once even when the observer is
     * re-attached after a view recreation.
     */
    private fun showResultDialog(fragment: Fragment) = Observer<Event<Resource.Error<*>>> {
        val data = it.content
        data?.let { error ->
            DialogUtils.showErrorDialog(
                error,
                fragment.requireContext(),
                fragment.childFragmentManager
            )
        }
    }

    private val onDraveTorItemClicked: (BundleAdviser) -> Unit = {
        viewModel.onDraveTorInquiryClicked(it.billId, it.title)
    }

    private val onDraveTorMoreClicked: (BundleAdviser) -> Unit = {
        val selectedBill = it
        val action =
            FineFragmentDirections.actionFineFragmentToDraveTor(
                selectedBill.amount,
                selectedBill.title ?: "",
                selectedBill.billId
            ).apply {
                // Marks the navigation as coming from the bundle list so the target screen can
                // tell it apart from other entry points.
                isFromDraveTor = true
            }
        NavigationHelper.getNavController(this@FineFragment).navigate(action)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    private fun subscribeDraveTorObservers() {
        // When the child screen reports a successful operation, the bundle list is reloaded to
        // reflect the change.
        setFragmentResultListener("operationType") { key, bundle ->
            if (bundle.getBoolean("is_operation_successful")) {
                viewModel.getBillDraveTor()
            }
        }
    }

    private fun subscribeLoginObserver() {
        setFragmentResultListener("loginTransactionType") { key, bundle ->
            if (!bundle.getBoolean("loginSuccess")) {
                // A failed or cancelled login leaves this screen, since it cannot be used without
                // a session.
                NavigationHelper.getNavController(this).popBackStack()
            }
        }
    }

    override fun showFineDetails(model: FineDetailResponseModel?, title: String?) {
        model?.let {
            // A response with no bills shows a short auto-dismissing message instead of opening an
            // empty detail screen.
            if (it.bills.isEmpty()) {
                showNoBillError()
                return
            }
            // A null model does nothing at all, with no message.
            val action = FineFragmentDirections.actionFineFragmentToFineDetail(model)
            action.title = title
            NavigationHelper.getNavController(this).navigate(action)
        }
    }

    fun showNoBillError() {
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.general_error))
            .setMessage(getString(R.string.no_bill))
            .setType(2)
            .setDismissible(true)
            .setAutoDismissMillis(2000)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun navigateToBarcode() {
        NavigationHelper.getNavController(this)
            .navigate(FineFragmentDirections.actionFineFragmentToBarcodeNavGraph())
    }
}

package com.app.tlbx.mvvm.payment.fragmentinternetbundleadviser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import adapter.BundleAdviserAdapter
import common.Event
import common.NavControllerUtils
import databinding.FragmentInternetPackageBundleAdviserBinding
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.payment.fragmentinternetpackage.InternetPackageViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import resource.Resource
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

/**
 * Fragment for displaying Internet Package Bundle Adviser.
 * Uses [InternetPackageViewModel] for data management.
 */
@AndroidEntryPoint
class InternetPackageDraveTorFragment :
    BaseBottomSheetDialog<FragmentInternetPackageBundleAdviserBinding>(R.layout.fragment_internet_package_bundle_adviser) {

    // Adapter listing the advised bundles
    @Inject
    lateinit var draveTorAdapter: BundleAdviserAdapter

    // ViewModel scoped to this fragment
    private val viewModel: InternetPackageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set once here, not per view, because the adapter lives as long as the
        // fragment and is reattached to each new view.
        draveTorAdapter.setOnItemClickListener(itemClickListener)
        draveTorAdapter.setOnMoreClickListener(moreClickListener)
        val activityResultRegistry = requireActivity().activityResultRegistry
        ContactsHelper(this, activityResultRegistry)
    }

    override fun onDestroyView() {
        // Detach the adapter before the view is destroyed. The injected adapter belongs to the
        // fragment and outlives this view, so leaving it attached would keep the old RecyclerView
        // reachable.
        getBinding().recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding ViewModel, Lifecycle Owner, and initializing components
        getBinding().apply {
            // 16 is the binding variable id of the view model
            setVariable(16, viewModel)
            setFragment(this@InternetPackageDraveTorFragment)
            // Data-bound LiveData follows the view lifecycle, not the fragment's, so updates stop
            // once the view is gone.
            lifecycleOwner = viewLifecycleOwner
            r()
        }
        setupRecyclerView()
        setupObservers()
        setupLoginObservers()
    }

    /**
     * Sets up RecyclerView with the adapter for displaying bundle advisor items.
     */
    private fun setupRecyclerView() {
        getBinding().recyclerView.adapter = draveTorAdapter
    }

    /**
     * Sets up listeners for handling login result.
     * If the login fails, navigates back.
     */
    private fun setupLoginObservers() {
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            val isLoginSuccessful = bundle.getBoolean("loginSuccess")

            // A missing "loginSuccess" key reads as false, so an absent flag is treated as a
            // failed login and closes this screen.
            if (!isLoginSuccessful) {
                NavigationHelper.findNavController(this).popBackStack()
                return@setFragmentResultListener
            }
            // Reached only after an explicit success, letting the view model carry on with what
            // needed the login.
            viewModel.onLoginSucceeded()
        }
    }

    /**
     * Sets up observers for ViewModel LiveData.
     * Handles login requirements, errors and operation results.
     */
    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner so they are removed with the view and never
        // post dialogs to a destroyed view.
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) { onLoginRequired(it) }

        viewModel.errorEvent.observe(viewLifecycleOwner) { showDialog(it) }

        viewModel.generalErrorEvent.observe(viewLifecycleOwner) { showErrorMessage(it) }
        // Calling this on every view creation is harmless: a new listener for the same key
        // replaces the previous one.
        setupResultListener()
    }

    private fun setupResultListener() =
        setFragmentResultListener("operationType") { _, bundle ->
            if (!bundle.getBoolean("is_operation_successful")) return@setFragmentResultListener
            viewModel.onOperationSucceeded()
        }

    /**
     * Navigates to the login screen if login is required.
     */
    private fun onLoginRequired(event: Event<Unit>) {
        // getContentIfNotHandled yields the content only once, so re-observing after the view is
        // recreated does not navigate to login a second time.
        event.getContentIfNotHandled()?.let {
            navigateToLogin()
        }
    }

    /**
     * Shows an error dialog for the provided error.
     *
     * @param msgId Event wrapping the error.
     */
    private fun showDialog(msgId: Event<Resource.Error?>) {
        // A null error is skipped, and each error dialog is shown at most once per event.
        msgId.getContentIfNotHandled()?.let {
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }
    }

    /**
     * Displays a generic error message.
     */
    private fun showErrorMessage(empty: Event<Unit>) {
        empty.getContentIfNotHandled()?.let {
            DialogUtils.showMessageDialog(requireContext(), getString(R.string.general_error_message), childFragmentManager)
        }
    }

    /**
     * Navigates with the selected item's details.
     *
     * @param item The selected bundle advisor item.
     */
    private val itemClickListener: (DraveTorItemModel) -> Unit = { item ->
        val action =
            InternetPackageDraveTorFragmentDirections.actionItemClick(
                item.callingTime.orEmpty(),
                item.title.orEmpty(),
                item.description.orEmpty(),
            )
        action.setTypeMessage(item.typeMessage)
        NavigationHelper.findNavController(this).navigate(action)
    }

    /**
     * Navigates with the selected item's details.
     *
     * @param item The selected bundle advisor item.
     */
    private val moreClickListener: (DraveTorItemModel) -> Unit = { item ->
        val action =
            InternetPackageDraveTorFragmentDirections.actionMoreClick(
                item.telNumber,
                item.typeMessage.orEmpty(),
                item.callingTime.orEmpty(),
            )
        NavigationHelper.findNavController(this).navigate(action)
    }

    /**
     * Navigates to the login screen with a confirmation message.
     */
    private fun navigateToLogin() {
        val action =
            InternetPackageDraveTorFragmentDirections.actionLogin()
        action.setMessage(getString(R.string.general_payment_login_confirmation_message))

        // The navigation is skipped entirely when the lookup returns null, so it never navigates
        // from a controller found outside this destination.
        NavControllerUtils.findNavControllerSafely(this, R.id.internetPackageDraveTorFragment)?.navigate(action)
    }

    /**
     * Navigates to add phone number screen.
     */
    fun navigateToAddNumber() {
        val action =
            InternetPackageDraveTorFragmentDirections.actionAddNumber()
        NavControllerUtils.findNavControllerSafely(this, R.id.internetPackageDraveTorFragment)?.navigate(action)
    }
}

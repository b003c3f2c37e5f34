/*
 * Lists DraveTor items in a RecyclerView and turns user actions and ChargeViewModel events into
 * navigation to other charge screens. The injected adapter gets its click handlers once in
 * onCreate. It is attached to the RecyclerView each time a view is created and detached in
 * onDestroyView. Login-required and inquiry results arrive as single-use Event objects, and each
 * one triggers at most one navigation. Fragment-result listeners for login and operation outcomes
 * either reload the view model's data or pop this screen off the back stack.
 */
package com.app.tlbx.mvvm.payment.fragmentchargebundleadviser

import adapter.BundleAdviserAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import common.Event
import common.NavControllerUtils
import databinding.FragmentChargeBundleAdviserBinding
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.payment.fragmentcharge.ChargeViewModel
import com.app.tlbx.mvvm.payment.fragmentchargeinquiry.ChargeInquiryRequestArgs
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

@AndroidEntryPoint
class ChargeDraveTorFragment :
    BaseFragment<FragmentChargeBundleAdviserBinding>(R.layout.fragment_charge_bundle_adviser) {

    private val viewModel: ChargeViewModel by viewModels()

    @Inject
    lateinit var draveTorAdapter: BundleAdviserAdapter

    /**
     * Tapping an item opens the charge screen with the item's phone number and operator name,
     * using empty strings when either is null, and passes the description as an optional argument.
     */
    private val onItemClicked: (DraveTorItemModel) -> Unit = { chargeInquiry ->
        val phoneNumber = chargeInquiry.phoneNumber.orEmpty()
        val operatorName = chargeInquiry.operatorName.orEmpty()
        val description = chargeInquiry.description
        val direction = ChargeDraveTorFragmentDirections
            .toCharge(phoneNumber, operatorName)
            .setDescription(description)
        NavControllerUtils
            .getNavController(this@ChargeDraveTorFragment, R.id.chargeFragment)
            ?.navigate(direction)
    }

    /**
     * The "more" action opens the detail screen with the item's id, its description as the
     * operator label and its phone number as the operator type; nulls become empty strings.
     */
    private val onMoreClicked: (DraveTorItemModel) -> Unit = { chargeInquiry ->
        val itemId = chargeInquiry.id
        val operatorLabel = chargeInquiry.description.orEmpty()
        val operatorType = chargeInquiry.phoneNumber.orEmpty()
        val direction = ChargeDraveTorFragmentDirections.toDraveTorDetail(
            itemId,
            operatorLabel,
            operatorType
        )
        NavControllerUtils
            .getNavController(this@ChargeDraveTorFragment, R.id.chargeFragment)
            ?.navigate(direction)
    }

    private fun setupAdapter() {
        // The adapter is field-injected and lives as long as the fragment, so it is reattached to
        // every new view's RecyclerView.
        binding.recyclerView.adapter = draveTorAdapter
    }

    private fun navigateToLogin() {
        val direction = ChargeDraveTorFragmentDirections.toAuthenticationNavGraph()
            .setMessage(getString(R.string.general_payment_login_confirmation_message))
        // The nav controller lookup can return null, and then no navigation happens.
        NavControllerUtils.getNavController(this, R.id.chargeFragment)?.navigate(direction)
    }

    private fun navigateToCharge(args: ChargeInquiryRequestArgs) {
        // With no operator name, the add-number screen opens prefilled with the phone number;
        // otherwise the charge screen opens directly with both values.
        if (args.operatorName.isEmpty()) {
            val direction =
                ChargeDraveTorFragmentDirections.toAddNumber().setPhoneNumber(args.phoneNumber)
            NavigationHelper.getNavController(this@ChargeDraveTorFragment).navigate(direction)
        } else {
            val direction =
                ChargeDraveTorFragmentDirections.toCharge(args.phoneNumber, args.operatorName)
            NavControllerUtils.getNavController(this, R.id.chargeFragment)?.navigate(direction)
        }
    }

    @Suppress("unused")
    fun navigateToAddNumber() {
        val direction = ChargeDraveTorFragmentDirections.toAddNumber()
        NavControllerUtils.getNavController(this, R.id.chargeFragment)?.navigate(direction)
    }

    private fun setupLoginObservers() {
        // Bundle.getBoolean returns false when "loginSuccess" is absent, so a missing flag counts
        // as a failed login and pops this screen. Success reloads all view model data.
        setFragmentResultListener("loginTransactionType") { _: String, bundle: Bundle ->
            if (!bundle.getBoolean("loginSuccess")) {
                NavigationHelper.getNavController(this).popBackStack()
            } else {
                viewModel.reloadAll()
            }
        }
    }

    private fun setupObservers() {
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) { this.onLoginRequested(it) }
        viewModel.chargeInquiryEvent.observe(viewLifecycleOwner) { this.onInquiryArgsChanged(it) }

        // Only a bundle with "is_operation_successful" set to true reloads the items; a false or
        // missing flag leaves the list as it is.
        setFragmentResultListener("operationType") { _: String, bundle: Bundle ->
            if (bundle.getBoolean("is_operation_successful")) {
                viewModel.reloadDraveTorItems()
            }
        }
    }

    private fun onLoginRequested(event: Event<Unit>) {
        // An event already handled yields null, so the login screen opens once per event and not
        // again when the view is recreated.
        event.getContentIfNotHandled()?.let {
            navigateToLogin()
        }
    }

    private fun onInquiryArgsChanged(event: Event<ChargeInquiryRequestArgs?>) {
        // Null content and events that were already handled are both skipped, so the charge or
        // add-number screen opens at most once per inquiry event.
        event.getContentIfNotHandled()?.let { args ->
            navigateToCharge(args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handlers are set here rather than per view because the injected adapter outlives
        // each view.
        draveTorAdapter.setOnItemClicked(onItemClicked)
        draveTorAdapter.setOnMoreClicked(onMoreClicked)
        val registry = requireActivity().activityResultRegistry
        ContactsHelper(this, registry)
    }

    override fun onDestroyView() {
        // The adapter lives with the fragment, so detaching it here keeps it from holding the
        // destroyed view's RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the viewModel and fragment variables at once, so the layout is bound before the
        // adapter and observers are set up.
        binding.executePendingBindings()
        setupAdapter()
        setupLoginObservers()
        setupObservers()
    }
}

/*
 * Screen for entering a mobile number, typed or picked from contacts, and choosing an operator,
 * with every input passed to ChargeViewModel. onCreate wires the operator click listener and the
 * contacts helper before any view exists. onViewCreated then binds the view model, attaches the
 * adapter, subscribes to its LiveData and installs the text watcher. Each observed Event is read
 * through getContentIfNotHandled, so a navigation or dialog is acted on at most once, even when
 * the view is recreated and observes again.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentChargeAddNumberBinding
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import navutils.NavControllerUtils
import javax.inject.Inject

@AndroidEntryPoint
class ChargeAddNumberFragment : Hilt_ChargeAddNumberFragment<FragmentChargeAddNumberBinding>(
    R.layout.fragment_charge_add_number,
) {

    @Inject
    lateinit var operatorAdapter: OperatorAdapter

    private val viewModel: ChargeViewModel by viewModels()
    private lateinit var contactsHelper: ContactsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        operatorAdapter.setOnItemClickListener(onOperatorItemClicked)
        // Built once per fragment instance, so it already exists when a pick request arrives from
        // any later view.
        contactsHelper = ContactsHelper(this, requireActivity().activityResultRegistry)
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, which outlives each view, so the
        // RecyclerView's hold on it is dropped before the view goes away.
        binding.rvOperators.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the view model binding at once rather than on the next frame.
        binding.executePendingBindings()

        setupAdapter()
        observeViewModel()
        addPhoneTextWatcher()
    }

    private val onOperatorItemClicked: (PaymentOperatorModel) -> Unit = { operator ->
        viewModel.onOperatorItemClick(operator.name)
    }

    private fun setupAdapter() {
        binding.rvOperators.adapter = operatorAdapter
    }

    private fun observeViewModel() {
        viewModel.selectedItemIndex.observe(viewLifecycleOwner) { index ->
            updateOperatorSelection(index)
        }
        viewModel.navigateToAuthenticationGraph.observe(viewLifecycleOwner, ::onAuthenticationRequired)
        viewModel.navigateToChargeInquiryFragmentEvent.observe(viewLifecycleOwner, ::onInquiryReady)
        viewModel.selectFromContactsButtonClickEvent.observe(viewLifecycleOwner, ::onContactPickRequested)
        // Both error streams use the same handler, which shows a general error dialog for any
        // Resource.Error, not only contact failures.
        viewModel.error.observe(viewLifecycleOwner, ::onContactResult)
        viewModel.operatorsDataFailureEvent.observe(viewLifecycleOwner, ::onContactResult)
        viewModel.mobileValidationErrorEvent.observe(viewLifecycleOwner, ::onMobileInvalid)
    }

    /**
     * The safe cast turns this into a no-op when no OperatorAdapter is attached.
     */
    private fun updateOperatorSelection(index: Int) {
        (binding.rvOperators.adapter as? OperatorAdapter)?.setSelectedIndex(index)
    }

    private fun onAuthenticationRequired(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            navigateToAuthentication()
        }
    }

    private fun onInquiryReady(event: Event<ChargeInquiryFragmentArgs>) {
        event.getContentIfNotHandled()?.let { request ->
            navigateToChargeInquiry(request)
        }
    }

    private fun onContactPickRequested(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let { pickPhoneNumber() }
    }

    private fun onContactResult(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        }
    }

    private fun onMobileInvalid(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            GeneralMessageDialog.Builder().setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.general_mobile_validation_message)).setType(2)
                .build().show(childFragmentManager, null)
        }
    }

    private fun navigateToAuthentication() {
        // The authentication action carries a login confirmation message as its argument.
        ChargeAddNumberFragmentDirections.actionToAuthenticationNavGraph().apply {
            setMessage(getString(R.string.general_payment_login_confirmation_message))
        }.run {
            // The controller is looked up against this screen's destination id, and the safe call
            // skips navigation when the lookup returns null.
            NavControllerUtils.findNavControllerSafely(this@ChargeAddNumberFragment, R.id.chargeAddNumberFragment)
                ?.navigate(this)
        }
    }

    private fun navigateToChargeInquiry(request: ChargeInquiryFragmentArgs) {
        // Only the phone number and operator name from the view model's args are forwarded.
        ChargeAddNumberFragmentDirections.actionToChargeInquiryFragment(
            request.phoneNumber,
            request.operatorName
        ).run {
            NavControllerUtils.findNavControllerSafely(this@ChargeAddNumberFragment, R.id.chargeAddNumberFragment)?.navigate(this)
        }
    }

    /**
     * Example: "+98 912-345 6789" loses its spaces to give "+98912-3456789", then +98 becomes 0 to
     * give "0912-3456789", then dashes go, leaving "09123456789" at 11 characters. Because spaces
     * are stripped first, a +98 separated by spaces is still matched. A missing number becomes an
     * empty string.
     */
    private fun pickPhoneNumber() {
        contactsHelper.pickContactBasicInfo(
            { phoneInfo ->
                // Normalise to the local format: no spaces or dashes, +98 replaced by a leading 0
                viewModel.onMobileSelectedFromContacts(
                    phoneInfo.phoneNumber.orEmpty()
                        .replace(" ", "")
                        .replace("+98", "0")
                        .replace("-", "")
                )
            },
            {
                // A failed contact pick gets the same general error dialog as view model errors.
                DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
            })
    }

    private fun addPhoneTextWatcher() {
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded, whatever its length. Operator detection runs only at
                // exactly 11 characters. Index -1 clears the highlight, and lengths from 1 to 10
                // leave the current selection unchanged.
                viewModel.afterMobileTextChanged(s.toString())
                // A complete number detects the operator; an empty field clears the selection
                when (s?.length) {
                    11 -> viewModel.onEnteredMobileLengthIsCorrect(s.toString())
                    0 -> (binding.rvOperators.adapter as? OperatorAdapter)?.setSelectedIndex(-1)
                }
            }
        })
    }
}

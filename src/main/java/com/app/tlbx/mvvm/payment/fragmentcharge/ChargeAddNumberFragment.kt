package com.app.tlbx.mvvm.payment.fragmentcharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import databinding.FragmentChargeAddNumberBinding
import com.app.tlbx.mvvm.base.BaseFragment
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.payment.fragmentchargeinquiry.ChargeInquiryRequest
import com.app.tlbx.mvvm.util.DialogUtils
import common.Event
import common.NavControllerUtils
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import data.Resource
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import adapter.OperatorAdapter
import operators.OperatorItem

@AndroidEntryPoint
class ChargeAddNumberFragment : BaseFragment<FragmentChargeAddNumberBinding>(
    R.layout.fragment_charge_add_number,
) {

    @Inject
    lateinit var operatorAdapter: OperatorAdapter

    private val viewModel: ChargeViewModel by viewModels()
    private lateinit var contactsHelper: ContactsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click listener is set once per fragment instance in onCreate, since the adapter is
        // reused across view recreations.
        operatorAdapter.setOnItemClickListener(onOperatorItemClicked)
        // The helper is built in onCreate because activity result launchers have to be registered
        // before the fragment is started.
        contactsHelper = ContactsHelper(this, requireActivity().activityResultRegistry)
    }

    /**
     * The adapter is detached before the view goes away so the RecyclerView drops its reference;
     * the injected adapter lives with the fragment and outlasts each view.
     */
    override fun onDestroyView() {
        binding.rvOperators.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The variable id 16 has to match the generated binding id that the layout uses for the
        // view model.
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Pending bindings are executed right away so the first frame already shows the view
        // model's state.
        binding.executePendingBindings()

        setupAdapter()
        observeViewModel()
        addPhoneTextWatcher()
    }

    private val onOperatorItemClicked: (OperatorItem) -> Unit = { operator ->
        viewModel.setOperatorName(operator.name)
    }

    private fun setupAdapter() {
        binding.rvOperators.adapter = operatorAdapter
    }

    private fun observeViewModel() {
        viewModel.selectedOperatorIndex.observe(viewLifecycleOwner) { index ->
            updateOperatorSelection(index)
        }
        // Each event is wrapped so getContentIfNotHandled returns its content once; observers
        // attached again after a view recreation do not repeat navigation or dialogs.
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner, ::onAuthenticationRequired)
        viewModel.chargeInquiryEvent.observe(viewLifecycleOwner, ::onInquiryReady)
        viewModel.refreshEvent.observe(viewLifecycleOwner, ::onContactPickRequested)
        viewModel.draveTorState.observe(viewLifecycleOwner, ::onContactResult)
        viewModel.invalidInputEvent.observe(viewLifecycleOwner, ::onMobileInvalid)
    }

    private fun updateOperatorSelection(index: Int) {
        (binding.rvOperators.adapter as? OperatorAdapter)?.setSelectedIndex(index)
    }

    private fun onAuthenticationRequired(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            navigateToAuthentication()
        }
    }

    private fun onInquiryReady(event: Event<ChargeInquiryRequest>) {
        event.getContentIfNotHandled()?.let { request ->
            navigateToChargeInquiry(request)
        }
    }

    private fun onContactPickRequested(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let { pickPhoneNumber() }
    }

    private fun onContactResult(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }
    }

    private fun onMobileInvalid(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showMessageDialog(
                requireContext(),
                getString(R.string.general_mobile_validation_message),
                childFragmentManager,
            )
        }
    }

    private fun navigateToAuthentication() {
        ChargeFragmentDirections.actionChargeFragmentToAuthenticationNavGraph().apply {
            setMessage(getString(R.string.general_payment_login_confirmation_message))
        }.run {
            // The nav controller is looked up against this fragment's destination id; when it
            // returns null the navigation is skipped.
            NavControllerUtils.findNavControllerSafely(this@ChargeAddNumberFragment, R.id.chargeAddNumberFragment)
                ?.navigate(this)
        }
    }

    private fun navigateToChargeInquiry(request: ChargeInquiryRequest) {
        ChargeFragmentDirections.actionChargeFragmentToChargeInquiry(
            request.phoneNumber,
            request.operatorName
        ).run {
            NavigationHelper.findNavController(this@ChargeAddNumberFragment).navigate(this)
        }
    }

    /**
     * Contact numbers such as "+98 912-345 6789" become "09123456789", eleven digits, which the
     * text watcher treats as a complete number.
     */
    private fun pickPhoneNumber() {
        contactsHelper.pickContactBasicInfo(
            { phoneInfo ->
                // Normalise to the local format: no spaces or dashes, +98 replaced by a leading 0
                viewModel.setPhoneNumber(
                    phoneInfo.phoneNumber.orEmpty()
                        .replace(" ", "")
                        .replace("+98", "0")
                        .replace("-", "")
                )
            },
            {
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            })
    }

    private fun addPhoneTextWatcher() {
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is pushed to the view model first, so the operator check and the
                // empty-field reset act on a number it already holds.
                viewModel.updatePhoneNumber(s.toString())
                // A complete number detects the operator; an empty field clears the selection
                when (s?.length) {
                    11 -> viewModel.checkOperatorForMobile(s.toString())
                    // An index of -1 selects no operator.
                    0 -> (binding.rvOperators.adapter as? OperatorAdapter)?.setSelectedIndex(-1)
                }
            }
        })
    }
}

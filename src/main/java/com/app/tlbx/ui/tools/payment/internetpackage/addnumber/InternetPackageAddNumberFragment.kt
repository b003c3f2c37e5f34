/*
 * Lets the user enter or pick a mobile number, choose an operator and then a SIM card type, and
 * moves on to the internet package inquiry screen. Text edits and operator clicks go to
 * InternetPackageViewModel. The fragment then reacts to one-shot events the ViewModel emits: show
 * the SIM type sheet, require login, pick a contact, report a failure, or reject the number. A
 * login result comes back through a fragment result listener, which either resumes the flow in the
 * ViewModel or leaves the screen.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.databinding.FragmentInternetPackageBinding
import com.app.tlbx.domain.model.payment.InternetPackageFilterItemModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter
import com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import navutils.NavControllerUtils

@AndroidEntryPoint
class InternetPackageAddNumberFragment : Hilt_InternetPackageAddNumberFragment<FragmentInternetPackageBinding>(R.layout.fragment_internet_package) {
    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment instance lives.
     */
    private val viewModel: InternetPackageViewModel by viewModels()
    @Inject
    lateinit var operatorAdapter: OperatorAdapter
    /**
     * Assigned only when a SIM type event arrives and the ViewModel's list is not empty.
     */
    private lateinit var simCardTypeBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<InternetPackageFilterItemModel>
    private lateinit var contactsHelper: ContactsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done once per fragment instance, because the injected adapter is a fragment field that
        // survives view recreation.
        operatorAdapter.setOnItemClickListener(onOperatorItemClicked)
        // Created once per fragment with the activity's result registry, not once per view.
        contactsHelper = ContactsHelper(this, this.requireActivity().activityResultRegistry)
    }

    /**
     * Property initializers run during construction, so this lambda already exists when onCreate
     * hands it to the adapter.
     */
    private val onOperatorItemClicked: (PaymentOperatorModel) -> Unit = { operator ->
        viewModel.onOperatorSelected(operator)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment; clearing it stops the destroyed RecyclerView
        // from staying reachable through it.
        binding.operatorRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(viewModel)
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // The adapter must be attached before observers run, because the selection observer finds
        // it through the RecyclerView.
        setupOperatorRecycler()
        setupObservers()
        setupLoginObservers()
        setupPhoneNumberWatcher()
    }

    private fun setupPhoneNumberWatcher() {
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends the full text. Reaching exactly 11 characters also signals a
            // complete number. A null editable has a null length and falls to the else branch.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onPhoneNumberChanged(editable.toString())
                when (editable?.length) {
                    11 -> {
                        viewModel.onPhoneNumberCompleted(editable.toString())
                    }

                    // Clearing the field drops the operator highlight by using -1 as "no
                    // selection".
                    0 -> {
                        (binding.operatorRecyclerView.adapter as OperatorAdapter?)?.setSelectedIndex(-1)
                    }

                    else -> Unit
                }

            }

        })


    }

    private fun setupObservers() {
        // The nullable cast yields null while no adapter is attached, and the update is then
        // skipped.
        viewModel.selectedOperatorPosition().observe(viewLifecycleOwner) {
            (binding.operatorRecyclerView.adapter as OperatorAdapter?)?.setSelectedIndex(it)
        }
        // The handler runs only when getContentIfNotHandled yields content.
        viewModel.showSimCardTypeSelection().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                if (viewModel.simCardTypes().isNotEmpty()) {
                    // A new builder is made for each event, with the search field hidden and no
                    // row preselected (position -1).
                    simCardTypeBottomSheet = GeneralSpinnerBottomSheetDialog.Builder<InternetPackageFilterItemModel>()
                        .setTitle(getString(R.string.sim_card_type))
                        .setShowEditText(false)
                        .enableDismiss()
                        .setPosition(-1)
                        .setOnClick { selected, _ ->
                            val internetPackageInquiryFragmentArgs =
                                InternetPackageInquiryFragmentArgs.Builder(
                                    data.mobile,
                                    data.operator,
                                    selected.key
                                ).build()
                            // The chosen item's key becomes the SIM card type argument, next to
                            // the number and operator carried by the event.
                            navigateToInquiry(internetPackageInquiryFragmentArgs)
                        }
                    simCardTypeBottomSheet.setList(ArrayList(data.simCardTypes))
                    // Shown on the activity's fragment manager, tagged with this class name.
                    simCardTypeBottomSheet.build().show(
                        requireActivity().supportFragmentManager,
                        InternetPackageAddNumberFragment::class.java.name
                    )

                } else {
                    DialogUtils.showMessageDialog(
                        requireContext(),
                        getString(R.string.sim_card_type_validation),
                        childFragmentManager
                    )

                }
            }
        }
        // After the user logs in, the authentication flow reports back through the listener set in
        // setupLoginObservers.
        viewModel.loginRequired().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateToLogin()
            }
        }

        viewModel.pickContact().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                pickPhoneNumberFromContact()
            }
        }

        viewModel.failure().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
            }
        }
        viewModel.invalidMobileNumber().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    getString(R.string.general_mobile_validation_message),
                    childFragmentManager
                )
            }
        }
    }

    private fun setupLoginObservers() {
        // The key must match the one the authentication flow uses for its result. If
        // "loginSuccess" is missing, getBoolean returns false, so the fragment navigates up.
        setFragmentResultListener("loginTransactionType") { key, bundle ->
            val isLoginSuccess = bundle.getBoolean("loginSuccess")
            if (isLoginSuccess.not()) findNavController()
                .navigateUp() else viewModel.onLoginSucceeded()
        }
    }

    private fun navigateToLogin() {
        // The confirmation message is set on the directions object before navigating.
        InternetPackageAddNumberFragmentDirections.actionToAuthenticationNavGraph().apply {
            setMessage(getString(R.string.general_payment_login_confirmation_message))
            // Looked up with this fragment's destination id; navigation is skipped when the lookup
            // returns null.
            NavControllerUtils.findNavControllerSafely(this@InternetPackageAddNumberFragment, R.id.internetPackageAddNumberFragment)
                ?.navigate(this)
        }
    }

    private fun navigateToInquiry(internetPackageInquiryFragmentArgs: InternetPackageInquiryFragmentArgs) {
        // Copies the three fields from the args object into the generated directions.
        InternetPackageAddNumberFragmentDirections.actionToInternetPackageInquiryFragment(
            internetPackageInquiryFragmentArgs.phoneNumber,
            internetPackageInquiryFragmentArgs.operatorName,
            internetPackageInquiryFragmentArgs.simCardType
        ).apply {
            NavControllerUtils.findNavControllerSafely(this@InternetPackageAddNumberFragment, R.id.internetPackageAddNumberFragment)
                ?.navigate(this)
        }
    }

    private fun setupOperatorRecycler() {
        binding.operatorRecyclerView.adapter = operatorAdapter
    }

    private fun pickPhoneNumberFromContact() {
        with(contactsHelper) {
            // Example: "+98 912-345 6789" loses its spaces to give "+98912-3456789", the prefix
            // swap gives "0912-3456789", and removing dashes gives "09123456789". A null number
            // becomes an empty string.
            pickContactBasicInfo(
                onSuccess = { contactBasicInfo ->
                    // Strip spaces and dashes and turn the +98 prefix into a leading 0
                    viewModel.onContactPhoneNumberPicked(
                        (contactBasicInfo.phoneNumber ?: "").replace(" ", "").replace("+98", "0")
                            .replace("-", "")
                    )
                },
                onError = {
                    DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
                }
            )
        }
    }
}

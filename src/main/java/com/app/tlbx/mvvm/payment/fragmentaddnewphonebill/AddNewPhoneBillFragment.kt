package com.app.tlbx.mvvm.payment.fragmentaddnewphonebill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.payment.fragmentbillbundleadviser.BillTermResult
import com.app.tlbx.mvvm.payment.fragmentbillbundleadviser.BillViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import common.EventObserver
import common.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddNewPhoneBillBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * Screen for adding a landline or cell phone bill; navArgs.isHousePhone picks which kind the
 * inquiry uses.
 */
@AndroidEntryPoint
class AddNewPhoneBillFragment : BaseFragment<FragmentAddNewPhoneBillBinding>(
    R.layout.fragment_add_new_phone_bill,
) {
    private val addNewPhoneBillViewModel by viewModels<AddNewPhoneBillViewModel>()
    private val navArgs: AddNewPhoneBillFragmentArgs by navArgs()
    private val billViewModel: BillViewModel by viewModels()
    private lateinit var contactsHelper: ContactsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper registers against the activity result registry, so it is created in onCreate,
        // before the fragment is started.
        contactsHelper = ContactsHelper(this@AddNewPhoneBillFragment, requireActivity().activityResultRegistry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 16 is the generated binding id of the layout's view model variable
        binding.setVariable(16, addNewPhoneBillViewModel)

        // A lifecycle owner is needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.executePendingBindings()

        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.buttonPickContact.setOnClickListener {
            onPickContactClick(it)
        }

        binding.buttonSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        // Receives the bill from the barcode flow; the bundle must carry a Bill under
        // "scannedBillKey", or the cast throws.
        setFragmentResultListener("scannedBillDismiss") { requestKey, bundle ->
            var scannedBill = bundle["scannedBillKey"] as Bill
            billViewModel.onPhoneBillScanned(scannedBill)
        }
    }

    private fun onPickContactClick(view: View) {
        pickContactPhoneNumber()
    }

    private fun pickContactPhoneNumber() {
        contactsHelper.pickContactBasicInfo(onContactPicked = { contact ->
            val selectedPhoneNumber = contact.phoneNumber ?: ""
            addNewPhoneBillViewModel.setPhoneNumber(selectedPhoneNumber.replace(" ", "").replace("+98", "0").replace("-", ""))
        }, onError = {
            DialogUtils.showError(it, requireContext(), childFragmentManager)
        })
    }

    private fun onSubmitClick(view: View) {
        var phoneNumber: String? = binding.phoneNumberInput.text?.toString() ?: ""
        // An empty field means no number was typed, so the submit button opens the barcode scanner
        // instead of sending an inquiry.
        if (phoneNumber?.isEmpty() == true) {
            findNavController().safeNavigate(AddNewPhoneBillFragmentDirections.actionAddNewPhoneBillFragmentToBarcodeNavGraph())
        } else {
            billViewModel.onPhoneBillInquiryButtonClick(
                phoneNumber = phoneNumber.orEmpty(),
                isHousePhoneNumber = navArgs.isHousePhone,
            )
        }
    }

    private fun setupObservers() {
        addNewPhoneBillViewModel.getButtonTextLiveData().observe(viewLifecycleOwner) { buttonTextRes ->
            updateButtonText(buttonTextRes)
        }

        billViewModel.billTermResult.observe(viewLifecycleOwner, EventObserver {
            navigateToBillDetails(it)
        })

        billViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            updateButtonLoading(isLoading)
        }

        // Errors go to the activity's fragment manager so the dialog is not tied to this
        // fragment's child manager.
        billViewModel.resultState.observe(viewLifecycleOwner, EventObserver { error ->
            DialogUtils.showError(error, requireContext(), requireActivity().supportFragmentManager)
        })
    }

    private fun updateButtonText(buttonTextRes: Int) {
        binding.buttonSubmit.setText(getString(buttonTextRes))
    }

    private fun updateButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.buttonSubmit.showLoading()
        } else {
            binding.buttonSubmit.hideLoading()
        }
    }

    private fun navigateToBillDetails(billTermResultEvent: BillTermResult) {
        findNavController().safeNavigate(
            AddNewPhoneBillFragmentDirections.actionAddNewPhoneBillFragmentToBillDetailsFragment(
                billId = billTermResultEvent.billId,
                payId = billTermResultEvent.payId,
                billType = billTermResultEvent.billType,
                title = billTermResultEvent.title,
            ),
        )
    }
}

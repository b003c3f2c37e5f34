/*
 * Lets the user enter or pick a phone number, then either runs a bill inquiry or, if the field is
 * empty, opens the barcode scanner. The layout is bound to AddNewPhoneBillViewModel, whose phone
 * number sets the button label. BillViewModel runs the inquiry and reports back through LiveData.
 * A bill result opens the bill inquiry sheet, an error shows a general error dialog, and the
 * loading flag drives the button's loading state. A bill returned by the scanner under the
 * "scannedBillDismiss" result key is handed to BillViewModel as well.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillTermResult
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.domain.model.billvalidation.BillType
import navutils.NavControllerUtils
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.FragmentAddNewPhoneBillBinding
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class AddNewPhoneBillFragment : Hilt_AddNewPhoneBillFragment<FragmentAddNewPhoneBillBinding>(
    R.layout.fragment_add_new_phone_bill,
) {
    private val addNewPhoneBillViewModel by viewModels<AddNewPhoneBillViewModel>()
    private val navArgs: AddNewPhoneBillFragmentArgs by navArgs()
    private val billViewModel: BillViewModel by viewModels()
    /**
     * Built in onCreate from the activity's result registry, so the contact click handler relies
     * on onCreate having run first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactsHelper: ContactsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactsHelper = ContactsHelper(this@AddNewPhoneBillFragment, requireActivity().activityResultRegistry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 16 is the generated binding id of the layout's view model variable
        binding.setVariable(16, addNewPhoneBillViewModel)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Applies the new variable at once rather than on the next frame, so the views are filled
        // before the observers below start.
        binding.executePendingBindings()

        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.contactImageView.setOnClickListener {
            onPickContactClick(it)
        }

        binding.inquiryButton.setOnClickListener {
            onSubmitClick(it)
        }

        // The bundle must carry a Bill under "scannedBillKey"; the non-null cast throws if the
        // entry is missing or of another type.
        setFragmentResultListener("scannedBillDismiss") { requestKey, bundle ->
            var scannedBill = bundle["scannedBillKey"] as Bill
            billViewModel.onPhoneBillScanned(scannedBill)
        }
    }

    private fun onPickContactClick(view: View) {
        pickContactPhoneNumber()
    }

    private fun pickContactPhoneNumber() {
        contactsHelper.pickContactBasicInfo(onSuccess = { contact ->
            val selectedPhoneNumber = contact.phoneNumber ?: ""
            addNewPhoneBillViewModel.setPhoneNumber(selectedPhoneNumber.replace(" ", "").replace("+98", "0").replace("-", ""))
        }, onError = {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        })
    }

    private fun onSubmitClick(view: View) {
        // The number is read from the edit text, not the view model. A null text becomes "", so an
        // empty field always goes to the scanner, which matches the "scan with camera" label the
        // view model shows for an empty number.
        var phoneNumber: String? = binding.phoneNumberEditText.text?.toString() ?: ""
        if (phoneNumber?.isEmpty() == true) {
            navigate(AddNewPhoneBillFragmentDirections.actionAddNewPhoneBillFragmentToBarcodeNavGraph())
        } else {
            billViewModel.onPhoneBillInquiryButtonClick(
                phone = phoneNumber.orEmpty(),
                isHousePhone = navArgs.isHousePhone,
            )
        }
    }

    private fun setupObservers() {
        addNewPhoneBillViewModel.getButtonTextLiveData().observe(viewLifecycleOwner) { buttonTextRes ->
            updateButtonText(buttonTextRes)
        }

        billViewModel.getBillTermResult.observe(viewLifecycleOwner, EventObserver {
            navigateToBillDetails(it)
        })

        billViewModel.getLoading.observe(viewLifecycleOwner) { isLoading ->
            updateButtonLoading(isLoading)
        }

        billViewModel.getResultState.observe(viewLifecycleOwner, EventObserver { error ->
            DialogUtils.showGeneralErrorMessageDialog(error, requireContext(), childFragmentManager)
        })
    }

    private fun updateButtonText(buttonTextRes: Int) {
        binding.inquiryButton.setText(getString(buttonTextRes))
    }

    private fun updateButtonLoading(isLoading: Boolean) {
        binding.inquiryButton.isLoading = isLoading
    }

    private fun navigateToBillDetails(billTermResultEvent: BillTermResult) {
        // the bill's terms open the bill inquiry sheet, where one of them is paid
        navigate(
            AddNewPhoneBillFragmentDirections.actionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog(
                billTermResultEvent.previousBillTerm,
                billTermResultEvent.billTerm,
                billTermResultEvent.typeId,
                getString(if (billTermResultEvent.typeId == BillType.HOUSE_PHONE.code) R.string.bill_type_house_phone else R.string.bill_type_cell_phone),
            ),
        )
    }

    private fun navigate(direction: NavDirections) {
        val currentDestination = findNavController().currentDestination
        // Only navigate while the current destination still owns this action.
        if (currentDestination?.getAction(direction.actionId) == null) return
        // The null check above means the 0 fallback is not reached here; the navigation only runs
        // if the helper returns a controller.
        NavControllerUtils.findNavControllerSafely(this, currentDestination?.id ?: 0)?.navigate(direction)
    }
}

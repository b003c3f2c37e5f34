/*
 * Connects the contact form layout to its view model in both directions. Each edit field's text
 * flows into the contact view model, and a picked contact fills the fields, which fires those same
 * watchers. Construction registers the helper on the fragment's view lifecycle. onCreate then
 * binds the model, observes results, and attaches the watchers and the picker icon. Generated
 * vCard text is handed to the generator view model, and a failed validation shows a
 * fill-all-fields dialog.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.LayoutBarcodeGeneratorContactBinding
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel
import com.app.tlbx.mvvm.helpers.contacts.ContactsHelper
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.R
import contacts.ContactFullModel as BarcodeContact

class BarcodeGeneratorContactTypeHelper(
    private val fragment: Fragment,
    private val binding: LayoutBarcodeGeneratorContactBinding,
    private val generatorViewModel: BarcodeGeneratorViewModel,
    private val contactViewModel: BarcodeGeneratorContactTypeViewModel,
    private val contactsHelper: ContactsHelper
) : DefaultLifecycleObserver {

    init {
        // viewLifecycleOwner throws if the fragment has no view yet, so this helper must be built
        // while the view exists. A lifecycle that is already created replays onCreate right away,
        // so setup still runs.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun pickContact(view: View) {
        // The result arrives through callbacks. Success fills the form, and an error is shown in a
        // general error dialog built from the error value.
        contactsHelper.pickContactFullInfo(
            onSuccess = { contact -> bindContact(contact) },
            onError = {
                DialogUtils.showGeneralErrorMessageDialog(
                    it,
                    fragment.requireContext(),
                    fragment.childFragmentManager
                )
            }
        )
    }

    private fun bindContact(contact: BarcodeContact) {

        binding.nameEditText.setText(contact.name.firstName)
        binding.lastNameEditText.setText(contact.name.lastName)
        // joinToString uses its default ", " separator, so numbers ["123", "456"] become "123,
        // 456". Setting the text fires the watcher, so the view model receives this joined string
        // as the phone number.
        binding.contactPhoneNumberEditText.setText(contact.phoneNumbers.joinToString())
        binding.companyNameEditText.setText(contact.companyName)
        binding.emailEditText.setText(contact.email)
        binding.addressEditText.setText(contact.address)

    }

    /**
     * Only afterTextChanged does work. It pushes the field's whole current text into the matching
     * setter, so the view model always holds the latest full value rather than a diff.
     */
    private fun addTextWatchers() {
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setName(editable.toString())
            }

        })
        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setLastName(editable.toString())
            }

        })
        binding.contactPhoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setPhoneNumber(editable.toString())
            }

        })
        binding.companyNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setCompanyName(editable.toString())
            }

        })
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setEmail(editable.toString())
            }

        })
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                contactViewModel.setAddress(editable.toString())
            }

        })
    }

    /**
     * Both observers are tied to the view lifecycle, so they are removed when the view is
     * destroyed and re-added on the next onCreate.
     */
    private fun observeViewModel() {
        contactViewModel.getGeneratedContent().observe(fragment.viewLifecycleOwner) {onContentGenerated(it)}
        contactViewModel.getValidationEvent().observe(fragment.viewLifecycleOwner) {showFillAllFieldsError(it)}
    }

    /**
     * The event is consumed at most once, so a re-delivered LiveData value after observer
     * re-registration does not forward the same content twice.
     */
    private fun onContentGenerated(data : Event<String>) { data.getContentIfNotHandled()?.let { generatorViewModel.setGeneratedBarcode(it) } }

    /**
     * The Unit payload only signals that validation failed. Consuming it once keeps the dialog
     * from reappearing on re-observation.
     */
    private fun showFillAllFieldsError(data : Event<Unit>) {
        data.getContentIfNotHandled()?.let {
            DialogUtils.showMessageDialog(
                fragment.requireContext(),
                fragment.getString(R.string.general_please_fill_all_field),
                fragment.childFragmentManager
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 16 is the binding variable id of the contact view model
        binding.setVm(contactViewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)
        observeViewModel()
        // Watchers are attached only after binding and observation are set up, so every later edit
        // reaches the view model.
        addTextWatchers()
        // The end icon of the name field opens the contact picker.
        binding.nameTextInputLayout.setEndIconOnClickListener {
            pickContact(it)
        }
    }


}

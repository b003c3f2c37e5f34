/*
 * Connects the Wi-Fi section of the barcode form to its own view model and passes finished results
 * on to the parent generator view model. It registers itself on the fragment's view lifecycle when
 * constructed, and does its setup in onCreate. That setup binds the layout, starts the observers
 * and adds text watchers. Typing pushes each edit into the Wi-Fi view model. A generated QR string
 * is handed to the parent via setGeneratedBarcode, a missing-fields event shows a fill-all-fields
 * dialog, and a privacy-types event opens a picker.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorWifiPrivacyTypes
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.databinding.LayoutBarcodeGeneratorWifiBinding
import com.app.tlbx.R
import app.barcode.privacy.BarcodeGeneratorWifiPrivacyTypeBottomSheetModel as PrivacyTypeSelection

class BarcodeGeneratorWifiTypeHelper(
    private val fragment: Fragment,
    private val binding: LayoutBarcodeGeneratorWifiBinding,
    private val barcodeGeneratorViewModel: BarcodeGeneratorViewModel,
    private val barcodeGeneratorWifiTypeViewModel: BarcodeGeneratorWifiTypeViewModel
) : DefaultLifecycleObserver {

    init {
        // The helper has to be built after the fragment's view exists, because viewLifecycleOwner
        // is only available then. Once added, the observer still receives onCreate even if the
        // lifecycle has already passed CREATED.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun setupTextWatchers() {
        binding.networkNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The view model is updated after every change, so its value always matches the
                // field's current text when the create button is pressed.
                barcodeGeneratorWifiTypeViewModel.setNetworkName(s.toString())
            }
        })

        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                barcodeGeneratorWifiTypeViewModel.setPassword(s.toString())
            }
        })
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and cannot reach a detached layout.
        barcodeGeneratorWifiTypeViewModel.generatedBarcode.observe(fragment.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                barcodeGeneratorViewModel.setGeneratedBarcode(it)
            }
        }
        barcodeGeneratorWifiTypeViewModel.missingFields.observe(fragment.viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                DialogUtils.showMessageDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.general_please_fill_all_field),
                    fragment.childFragmentManager
                )
            }
        }
        barcodeGeneratorWifiTypeViewModel.privacyTypes.observe(fragment.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showPrivacyTypeBottomSheet(it)
            }
        }
    }

    private fun showPrivacyTypeBottomSheet(selectionData: PrivacyTypeSelection) {
        // The picker has no search field and can be dismissed. It lists every privacy type from
        // the event with the current one preselected, and the chosen item is written back through
        // setPrivacyType.
        GeneralSpinnerBottomSheetDialog.Builder<BarcodeGeneratorWifiPrivacyTypes>().setTitle(fragment.getString(R.string.general_privacy))
            .setShowEditText(false).enableDismiss().setList(ArrayList(selectionData.privacyTypes))
            .setPosition(selectionData.selectedTypeIndex).setOnClick { privacyTypeModel, _ ->
                barcodeGeneratorWifiTypeViewModel.setPrivacyType(privacyTypeModel)
            }.build().show(fragment.childFragmentManager, null)
    }

    /**
     * The binding gets the view model and lifecycle owner before observers and watchers are
     * attached, so the form is bound before any input is forwarded.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // 16 is the data-binding variable id for the view model
        binding.setVm(barcodeGeneratorWifiTypeViewModel)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        observeViewModel()
        setupTextWatchers()
    }
}

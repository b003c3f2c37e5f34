/*
 * Connects the Instagram username layout to its type view model and passes finished strings to the
 * shared barcode view model. Construction registers the helper on the fragment's view lifecycle.
 * In onCreate it binds the view model into the layout, subscribes to result and error, and then
 * attaches a text watcher. Each edit is stored in the type view model; a produced string goes to
 * setGeneratedBarcode, and an error opens a fill-all-fields dialog.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.databinding.LayoutBarcodeGeneratorInstagramBinding
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.R

class BarcodeGeneratorInstagramTypeHelper(
    private val fragment: Fragment,
    private val binding: LayoutBarcodeGeneratorInstagramBinding,
    private val barcodeGeneratorViewModel: BarcodeGeneratorViewModel,
    private val barcodeGeneratorInstagramTypeViewModel: BarcodeGeneratorInstagramTypeViewModel
) : DefaultLifecycleObserver {

    init {
        // viewLifecycleOwner throws unless the fragment's view exists, so the helper must be built
        // after the view is created; a lifecycle already past CREATED delivers onCreate to the new
        // observer at once.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 16 is the binding variable id that receives the type view model
        binding.setVm(barcodeGeneratorInstagramTypeViewModel)
        binding.lifecycleOwner = fragment.viewLifecycleOwner

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and never call into a dead view.
        observeLiveData()
        bindTextWatcher()
    }

    private fun bindTextWatcher() {
        binding.usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every keystroke overwrites the stored text, so a later button click reads
                // whatever the field holds at that moment.
                barcodeGeneratorInstagramTypeViewModel.setText(editable.toString())
            }
        })
    }

    private fun observeLiveData() {
        barcodeGeneratorInstagramTypeViewModel.getResult().observe(fragment.viewLifecycleOwner) {
            // Only a non-null value from getContentIfNotHandled reaches the shared view model.
            it.getContentIfNotHandled()?.let { generatedBarcode ->
                barcodeGeneratorViewModel.setGeneratedBarcode(generatedBarcode)
            }
        }

        barcodeGeneratorInstagramTypeViewModel.getError().observe(fragment.viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The error carries no detail, so the same fill-all-fields message is shown in
                // every case.
                DialogUtils.showMessageDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.general_please_fill_all_field),
                    fragment.childFragmentManager
                )
            }
        }
    }
}

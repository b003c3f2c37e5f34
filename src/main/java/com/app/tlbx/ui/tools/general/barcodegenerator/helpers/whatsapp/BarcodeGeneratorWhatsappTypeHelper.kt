/*
 * Connects the WhatsApp barcode form in the layout to its view model and forwards that view
 * model's results to the shared barcode view model. Setup is deferred until the fragment's view
 * lifecycle reaches CREATED. At that point the binding gets its view model and lifecycle owner,
 * the LiveData observers are attached, and the phone field starts pushing every edit to the view
 * model. The country list arrives asynchronously and builds the picker. The picker opens only when
 * the view model emits a selected-country index. Error and fill-fields events open dialogs on the
 * fragment's child fragment manager.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.databinding.LayoutBarcodeGeneratorWhatsappBinding
import com.app.tlbx.domain.model.country.CountryModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.R

class BarcodeGeneratorWhatsappTypeHelper(
    private val fragment: Fragment,
    private val binding: LayoutBarcodeGeneratorWhatsappBinding,
    private val barcodeGeneratorViewModel: BarcodeGeneratorViewModel,
    private val barcodeGeneratorWhatsappTypeViewModel: BarcodeGeneratorWhatsappTypeViewModel,
) : DefaultLifecycleObserver {

    init {
        // Adding the observer replays lifecycle events up to the current state, so onCreate still
        // runs if the view already exists. The helper must be built while the fragment has a view,
        // because viewLifecycleOwner is read here.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Stays null until the first country list arrives. It is replaced each time the list is
     * emitted again.
     */
    private var countriesBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<CountryModel>? = null

    private fun initCountriesBottomSheet(list: ArrayList<CountryModel>) {
        countriesBottomSheet =
            GeneralSpinnerBottomSheetDialog.Builder<CountryModel>().setTitle(
                fragment.getString(
                    R.string.general_country
                )
            ).enableDismiss().setList(list).setOnClick { type, _ ->
                barcodeGeneratorWhatsappTypeViewModel.selectCountry(type)
            }
    }

    private fun addPhoneNumberWatcher() {
        binding.whatsappPhoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // Sends the full current text on every edit, so the view model always holds what
                // the field shows.
                barcodeGeneratorWhatsappTypeViewModel.setPhoneNumber(text.toString())
            }
        })
    }

    private fun observeViewModel() {
        // Only unhandled events are forwarded, so observing again does not push an old barcode
        // value a second time.
        barcodeGeneratorWhatsappTypeViewModel.getGeneratedValue().observe(fragment.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { value ->
                barcodeGeneratorViewModel.setGeneratedBarcode(value)
            }
        }

        barcodeGeneratorWhatsappTypeViewModel.getFillFieldsError().observe(fragment.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe

            DialogUtils.showMessageDialog(
                context = fragment.requireContext(),
                description = fragment.getString(R.string.general_please_fill_all_field),
                fragmentManager = fragment.childFragmentManager
            )
        }

        barcodeGeneratorWhatsappTypeViewModel.getCountries().observe(fragment.viewLifecycleOwner) { countries ->
            initCountriesBottomSheet(ArrayList(countries))
        }

        barcodeGeneratorWhatsappTypeViewModel.getSelectedCountryIndexData()
            .observe(fragment.viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { result ->
                    if (countriesBottomSheet == null) {
                        // If the list has not arrived yet, the request is dropped and the event
                        // stays consumed.
                        return@observe
                    }
                    // The result can be -1 when the selected country is not in the list, and it is
                    // passed on unchanged.
                    selectCountryAndShow(result)
                }
            }

        barcodeGeneratorWhatsappTypeViewModel.getErrors().observe(fragment.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                DialogUtils.showGeneralErrorMessageDialog(
                    error = error,
                    context = fragment.requireContext(),
                    fragmentManager = fragment.childFragmentManager
                )
            }
        }
    }

    private fun selectCountryAndShow(position: Int) {
        countriesBottomSheet?.setPosition(position)
        // The position is set before build, so the dialog opens on the current selection. Each
        // call builds and shows a new dialog.
        countriesBottomSheet?.build()?.show(fragment.childFragmentManager, null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Binds the layout's view model variable (generated binding id 16)
        binding.setVm(barcodeGeneratorWhatsappTypeViewModel)
        // The binding needs a lifecycle owner so that the LiveData bound in the layout refreshes
        // the views.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        observeViewModel()
        addPhoneNumberWatcher()
    }
}

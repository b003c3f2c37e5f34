/*
 * Lists countries from its own SelectCountryViewModel, narrowed as the search text changes. A tap
 * writes the country into the activity-scoped CountryViewModel and closes the dialog, so the login
 * screen that observes that shared view model receives the choice.
 */
package com.app.tlbx.ui.main.authentication.country

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetSelectCountryBinding

/**
 * The login screens' country picker: the countries, searched by name or dial
 * code; the one tapped becomes the login screens' country.
 */
class SelectCountryBottomSheetDialog :
    Hilt_SelectCountryBottomSheetDialog<DialogBottomSheetSelectCountryBinding>(R.layout.dialog_bottom_sheet_select_country) {

    private val viewModel: SelectCountryViewModel by viewModels()
    /**
     * Activity scope is what lets the choice outlive this dialog.
     */
    private val countryViewModel: CountryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CountryAdapter { country ->
            countryViewModel.selectCountry(country)
            findNavController().navigateUp()
        }
        binding.recyclerView.adapter = adapter
        // Each edit filters the list again.
        binding.searchView.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        viewModel.shownCountries.observe(viewLifecycleOwner) { adapter.submit(it) }
    }
}

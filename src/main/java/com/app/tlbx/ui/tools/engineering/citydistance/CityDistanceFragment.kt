/*
 * Lets the user pick an origin and a destination city with autocomplete, then shows the distance
 * between them in a result bottom sheet. Text in either field reaches this fragment through
 * LiveDataBinder on the view model's origin and destination. Each non-empty query calls
 * searchCityName with a flag marking which field asked. The view model answers through
 * citySuggestedEvent, which carries a list and that same flag, and updateSuggestions routes the
 * list to the matching adapter. Other observers toggle the calculate button, lock or unlock the
 * destination field and show error dialogs, and a navigation event carries the DateRange whose
 * fields become the rows of the result sheet.
 */
package com.app.tlbx.ui.tools.engineering.citydistance

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import app.citydistance.DateRange
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.FragmentCityDistanceBinding
import com.app.tlbx.legacy_features.util.ActivityUtils
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.infrastructure.util.LiveDataBinder
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R
import navutils.NavControllerUtils

class CityDistanceFragment : Hilt_CityDistanceFragment<FragmentCityDistanceBinding>(R.layout.fragment_city_distance) {

    private val viewModelDelegate by viewModels<CityDistanceViewModel>()

    private val viewModel: CityDistanceViewModel
        get() = viewModelDelegate

    private lateinit var originAutoSuggestAdapter: CitySuggestionAdapter
    private lateinit var destinationAutoSuggestAdapter: CitySuggestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding gets the view model and the view lifecycle owner so layout expressions
        // follow LiveData only while the view exists. executePendingBindings applies them at once
        // instead of on the next frame.
        binding.apply {
            viewModel = this@CityDistanceFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // The adapters are lateinit, so they are created before the bindings and observers that
        // feed updateSuggestions are registered.
        setupAdapters()

        LiveDataBinder.bind(this, viewModel.origin, ::onOriginChanged)
        LiveDataBinder.bind(this, viewModel.destination, ::onDestinationChanged)

        observeViewModel()
        setupFocusListener()
    }

    private fun setupAdapters() {
        originAutoSuggestAdapter = CitySuggestionAdapter(
            requireActivity(),
            R.layout.item_simple_drop_down
        )
        binding.originInput.apply {
            // A threshold of 1 opens the dropdown after a single typed character.
            threshold = 1
            setAdapter(originAutoSuggestAdapter)
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                onOriginItemClick(parent, view, position, id)
            }
        }

        destinationAutoSuggestAdapter = CitySuggestionAdapter(
            requireActivity(),
            R.layout.item_simple_drop_down
        )
        binding.destinationInput.apply {
            threshold = 1
            setAdapter(destinationAutoSuggestAdapter)
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                onDestinationItemClick(parent, view, position, id)
            }
        }
    }
    private fun onOriginItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The cast relies on the adapter holding String items, which matches the List<String> that
        // updateItems receives.
        val selected = parent.getItemAtPosition(position) as String
        viewModel.onOriginSelected(selected)
        binding.destinationInput.apply {
            // Posting the focus request lets it run after the current click handling finishes.
            post { requestFocus() }
        }
    }

    private fun onDestinationItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selected = parent.getItemAtPosition(position) as String
        viewModel.onDestinationSelected(selected)
        // The destination is the last input, so the keyboard is hidden instead of moving focus.
        ActivityUtils.hideKeyboard(requireActivity())
    }

    private fun setupFocusListener() {
        // Focusing the origin again wipes the destination text, so a new origin starts with an
        // empty destination.
        binding.originInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.destinationInput.setText("")
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            isCalculateButtonEnabled().observe(viewLifecycleOwner) {
                binding.calculateButton.isEnabled = it
            }

            // Events are read through getContentIfNotHandled and act only on non-null content.
            getCityDistanceFailureEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
                }
            }

            citySuggestedEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // first is the suggestion list; second is true when it answers the origin
                    // field, the same flag passed to searchCityName.
                    updateSuggestions(it.first, it.second)
                }
            }

            navigateToResultEvent.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    showResultSheet(it)
                }
            }
            noOriginIsSelectedError.observe(viewLifecycleOwner, EventObserver {
               val message = getString(R.string.no_origin_is_selected)
                GeneralMessageDialog.Builder().setMessage(message).build().show(requireActivity().supportFragmentManager, null)
            })

            isDestinationEditTextEnabled.observe(viewLifecycleOwner) {
                updateDestinationFocusable(it)
            }
        }
    }

    /**
     * When disabled, losing focusability and TYPE_NULL stop typing and the soft keyboard.
     * isClickable stays true so taps are still delivered to the view.
     */
    private fun updateDestinationFocusable(enabled: Boolean) {
        binding.destinationInput.apply {
            isFocusableInTouchMode = enabled
            isFocusable = enabled
            isClickable = true
            inputType = if(enabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
        }
    }
    /**
     * A null list is ignored and leaves the previous suggestions in place. notifyDataSetChanged
     * refreshes the dropdown after updateItems.
     */
    private fun updateSuggestions(list: List<String>?, isOrigin: Boolean) {
        if (list != null) {
            if (isOrigin) {
                originAutoSuggestAdapter.updateItems(list)
                originAutoSuggestAdapter.notifyDataSetChanged()
            } else {
                destinationAutoSuggestAdapter.updateItems(list)
                destinationAutoSuggestAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The rows and title are packed into a bundle for the result dialog. The safe call skips
     * navigation when no nav controller is returned for cityDistanceFragment.
     */
    private fun showResultSheet(result: DateRange) {

        val resultDialogBundle = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(buildResultRows(result)),
            getString(R.string.city_distance),
        ).build().toBundle()

        NavControllerUtils.findNavController(this, R.id.cityDistanceFragment)?.navigate(
            R.id.resultBottomSheetDialog,
            resultDialogBundle
        )
    }

    /**
     * A null or empty query starts no search, so clearing the field keeps the last suggestions.
     */
    private fun onOriginChanged(query: String?) {
        query.takeUnless { it.isNullOrEmpty() }?.let {
            viewModel.searchCityName(it, true)
        }
    }

    private fun onDestinationChanged(query: String?) {
        query.takeUnless { it.isNullOrEmpty() }?.let {
            viewModel.searchCityName(it, false)
        }
    }


    /**
     * Any missing value, including a null result or distance, becomes an empty string. The
     * distance goes through toInt before it is formatted.
     */
    private fun buildResultRows(result: DateRange?): List<Pair<String, String>> {
        return listOf(
            getString(R.string.general_origin) to (result?.start ?: ""),
            getString(R.string.general_destination) to (result?.end ?: ""),
            getString(R.string.general_distance) to (result?.distance?.toInt()?.toString() ?: ""),
        )
    }

    /**
     * Public so code outside the fragment can trigger it; it only delegates to
     * onCalculationClicked.
     */
    fun clearInputs() {
        viewModel.onCalculationClicked()
    }
}

package com.app.tlbx.mvvm.fragmentcitydistance

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import b7.ActivityUtils
import b7.EventObserver
import b7.NavControllerUtils
import c3.FragmentCityDistanceBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.infrastructure.util.LiveDataBinder
import com.app.tlbx.mvvm.bottomsheetdialogs.generalresultbottomsheetdialog.GeneralResultBottomSheetDialog
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R
import p3.BaseBottomSheetDialog
import rl.CitySuggestionAdapter

class CityDistanceFragment : BaseBindingFragment(R.layout.fragment_city_distance) {

    private val viewModelDelegate by viewModels<CityDistanceViewModel>()

    private val viewModel: CityDistanceViewModel
        get() = viewModelDelegate

    private lateinit var originAutoSuggestAdapter: CitySuggestionAdapter
    private lateinit var destinationAutoSuggestAdapter: CitySuggestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding<FragmentCityDistanceBinding>().apply {
            viewModel = this@CityDistanceFragment.viewModel
            lifecycleOwner = this@CityDistanceFragment
            executePendingBindings()
        }

        setupAdapters()

        LiveDataBinder.bind(this, viewModel.originQuery, ::onOriginChanged)
        LiveDataBinder.bind(this, viewModel.destinationQuery, ::onDestinationChanged)

        observeViewModel()
        setupFocusListener()
    }

    private fun setupAdapters() {
        originAutoSuggestAdapter = CitySuggestionAdapter(
            requireActivity(),
            R.layout.item_simple_drop_down
        )
        requireBinding<FragmentCityDistanceBinding>().originInput.apply {
            // A threshold of 1 shows suggestions after the first typed character.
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
        requireBinding<FragmentCityDistanceBinding>().destinationInput.apply {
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
        // Items are read back as String, so the adapter must hold plain city names.
        val selected = parent.getItemAtPosition(position) as String
        viewModel.setOrigin(selected)
        requireBinding<FragmentCityDistanceBinding>().destinationInput.apply {
            // Posting the focus request lets the origin dropdown finish closing before focus moves
            // to the destination field.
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
        viewModel.setDestination(selected)
        ActivityUtils.hideKeyboard(requireActivity())
    }

    private fun setupFocusListener() {
        requireBinding<FragmentCityDistanceBinding>().originInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) requireBinding<FragmentCityDistanceBinding>().destinationInput.setText("")
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            buildCanCalculate().observe(viewLifecycleOwner) {
                requireBinding<FragmentCityDistanceBinding>().calculateButton.isEnabled = it
            }

            calculationErrorLive.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    DialogUtils.showError(it, requireContext(), childFragmentManager)
                }
            }

            citySuggestions.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // The pair carries the suggestion list and whether it belongs to the origin
                    // field; a null list leaves both adapters unchanged.
                    updateSuggestions(it.first, it.second)
                }
            }

            getSearchResultsLive().observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    showResultSheet(it)
                }
            }
            // An unhandled calculate event always shows the no-origin message, using the
            // activity's fragment manager rather than the child one.
            calculateEvent.observe(viewLifecycleOwner, EventObserver {
               val message = getString(R.string.no_origin_is_selected)
                DialogUtils.showMessageDialog(message, requireActivity().supportFragmentManager)
            })

            canCalculate.observe(viewLifecycleOwner) {
                updateDestinationFocusable(it)
            }
        }
    }

    private fun updateDestinationFocusable(enabled: Boolean) {
        requireBinding<FragmentCityDistanceBinding>().destinationInput.apply {
            // When disabled, the destination field stays clickable but takes no focus and no typed
            // input, so taps can still reach it without opening the keyboard.
            isFocusableInTouchMode = enabled
            isFocusable = enabled
            isClickable = true
            inputType = if(enabled) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
        }
    }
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

    private fun showResultSheet(result: BaseBottomSheetDialog) {

        val resultDialogBundle = GeneralResultBottomSheetDialog.Builder(
            ResultItemModel(buildResultRows(result)),
            getString(R.string.city_distance),
        ).build().toBundle()

        // Navigation is skipped when no controller is found for this destination id.
        NavControllerUtils.findNavController(this, R.id.cityDistanceFragment)?.navigate(
            R.id.resultBottomSheetDialog,
            resultDialogBundle
        )
    }

    private fun onOriginChanged(query: String?) {
        // Null or empty queries are dropped so clearing a field starts no search.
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
     * Missing fields become empty strings. The distance is cut to a whole number with toInt, so
     * 12.9 shows as "12".
     */
    private fun buildResultRows(result: BaseBottomSheetDialog?): List<Pair<String, String>> {
        return listOf(
            getString(R.string.general_origin) to (result?.origin ?: ""),
            getString(R.string.general_destination) to (result?.destination ?: ""),
            getString(R.string.general_distance) to (result?.distance?.toInt()?.toString() ?: ""),
        )
    }

    fun clearInputs() {
        // Clearing the inputs goes through the same view model call as pressing calculate.
        viewModel.onCalculationClicked()
    }
}

/*
 * Shows places around a location, filtered by a chosen subcategory, and keeps that list in step
 * with the user's choices. The location and subcategory come from two view models, and the
 * fragment forwards each new value to the places view model. The places view model's result then
 * drives the list, the refresh spinner and the shared error layout. Device location is requested
 * through LocationHelper, and its result is handed to the location view model. That view model's
 * one-shot events either open the location screen or ask for a fresh location.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import com.app.tlbx.domain.model.aroundme.CategorySelection
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace.AroundMePlaceAdapter
import com.app.tlbx.mvvm.helpers.location.LocationHelper
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentAroundMeSubcategoryBinding

class AroundMeSubcategoryFragment :
    Hilt_AroundMeSubcategoryFragment<FragmentAroundMeSubcategoryBinding>(R.layout.fragment_around_me_subcategory) {

    /**
     * Scoped to around_me_nav_graph, so other destinations that ask for that graph scope get this
     * same instance and its selected location.
     */
    private val locationViewModel by hiltNavGraphViewModels<AroundMeLocationViewModel>(
        R.id.around_me_nav_graph
    )
    /**
     * Scoped to this fragment alone, unlike the location view model, so the category and places
     * state is rebuilt when the fragment is recreated.
     */
    private val categoriesViewModel by viewModels<AroundMeCategoriesViewModel>()
    private val placesViewModel by viewModels<AroundMePlacesViewModel>()

    private lateinit var placesAdapter: AroundMePlaceAdapter
    private lateinit var subcategoriesBottomSheet: GeneralSpinnerBottomSheetDialog.Builder<AroundMeSubcategoryModel>
    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, before any view exists, so it survives view
        // recreation; getLocation relies on it already being set.
        locationHelper = LocationHelper(this)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding is still reachable; it detaches the
        // adapter, because the placesAdapter field outlives the view.
        binding.placesRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Data binding variable ids for the location, category and places view models
            setVariable(11, locationViewModel)
            setVariable(4, categoriesViewModel)
            setVariable(12, placesViewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // A new adapter is made for each view, matching the detach in onDestroyView.
        placesAdapter = AroundMePlaceAdapter(::onItemClick)

        // The adapter and bottom sheet builder must exist before observers are attached, because a
        // LiveData that already holds a value delivers it at once and may reach showSubcategories
        // or the list.
        initRecyclerViews()
        initSubcategoriesSpinner()

        setupLocationObservers()
        setupSubcategoryObservers()
        setupPlacesObservers()

        setupClickListeners()
    }

    private fun initRecyclerViews() {
        binding.placesRecyclerView.run {
            placesAdapter.onItemClick = ::onItemClick
            isNestedScrollingEnabled = false
            adapter = placesAdapter
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal))
            )
        }
    }

    private fun initSubcategoriesSpinner() {
        // The builder is kept and reused: each showSubcategories call gives it a fresh list and
        // position, then builds a new dialog.
        subcategoriesBottomSheet = GeneralSpinnerBottomSheetDialog
            .Builder<AroundMeSubcategoryModel>()
            .setTitle(getString(R.string.general_category))
            .setShowEditText(false)
            .enableDismiss()
            .setOnClick { item, _ ->
                categoriesViewModel.selectSubcategory(item)
            }
    }

    private fun setupLocationObservers() {
        locationViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { location ->
            navigateToLocation(location)
        })

        locationViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            getLocation()
        })

        // Plain observers such as this one replay the latest value when the view is recreated, so
        // the text and filters are restored without a new request.
        locationViewModel.selectedLocationTitle.observe(viewLifecycleOwner) { displayText ->
            bindResourceText(displayText)
        }

        locationViewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            placesViewModel.setLocation(location)
        }
    }

    private fun setupSubcategoryObservers() {
        categoriesViewModel.getSelectionEvent().observe(viewLifecycleOwner, EventObserver { selection ->
            showSubcategories(selection)
        })

        categoriesViewModel.getSelectedSubcategory().observe(viewLifecycleOwner) { subcategory ->
            placesViewModel.setSubcategory(subcategory)
        }

        categoriesViewModel.getCategoriesState().observe(viewLifecycleOwner) { state ->
            bindCategoriesState(state)
        }
    }

    private fun setupPlacesObservers() {
        placesViewModel.result.observe(viewLifecycleOwner) { state ->
            bindPlacesState(state)
        }
    }

    private fun setupClickListeners() {
        binding.locationTextInputLayout.setEndIconOnClickListener {
            getLocation()
        }
        binding.locationButton.setOnClickListener {
            getLocation()
        }
    }

    /**
     * A string resource id is resolved against this fragment's resources, while a raw value is
     * shown exactly as given.
     */
    private fun bindResourceText(model: ResourceModel) {
        binding.locationEditText.setText(
            when (model) {
                is ResourceModel.Id -> getString(model.value)
                is ResourceModel.RawValue -> model.value
            }
        )
    }

    /**
     * This rebinding and bindPlacesState share one errorLayout, so whichever state arrived last
     * decides its message, retry action and visibility. For example, a categories Error followed
     * by a places Success hides the error layout again.
     */
    private fun bindCategoriesState(data: Resource<*>) {
        binding.errorLayout.run {
            messageTextView.setText(getString(R.string.general_network_error_message))
            retryButton.setText(getString(R.string.retry_message))
            retryButton.setOnClickListener { categoriesViewModel.reload() }
        }

        // Only Loading, Error and Success are checked, so any other state hides both the error
        // layout and the main layout.
        binding.mainSwipeRefreshLayout.isRefreshing = data is Resource.Loading
        binding.errorLayout.root.visibility = if (data is Resource.Error) VISIBLE else GONE
        binding.mainLayout.visibility = if (data is Resource.Success) VISIBLE else GONE
    }

    private fun bindPlacesState(data: Resource<*>) {
        binding.errorLayout.run {
            messageTextView.setText(getString(R.string.general_error_message))
            retryButton.setText(getString(R.string.retry_message))
            retryButton.setOnClickListener { placesViewModel.refresh() }
        }

        binding.placesSwipeRefreshLayout.isRefreshing = data is Resource.Loading
        binding.errorLayout.root.visibility = if (data is Resource.Error) VISIBLE else GONE
        binding.placesRecyclerView.visibility = if (data is Resource.Success) VISIBLE else GONE
    }

    private fun showSubcategories(selection: CategorySelection) {
        with(subcategoriesBottomSheet) {
            // The list is copied into an ArrayList for the builder, so later changes to
            // selection.subcategories do not reach the dialog.
            setList(ArrayList(selection.subcategories))
            setPosition(selection.position)
            build().show(childFragmentManager, null)
        }
    }

    private fun getLocation() {
        // Both the refresh event and the two location controls come here. A failed request calls
        // startLoading on the view model rather than reporting an error.
        locationHelper.requestLocation(
            onSuccess = { location ->
                locationViewModel.onLocationReceived(location)
            },
            onError = {
                locationViewModel.startLoading()
            }
        )
    }

    private fun navigateToLocation(location: AroundMeLocationDomainModel) {
        // The directions class carries the chosen location as an argument to the location screen.
        val direction =
            AroundMeSubcategoryFragmentDirections
                .actionAroundMeSubcategoryFragmentToAroundMeLocationFragment(location)
        findNavController().navigate(direction)
    }

    private fun onItemClick(model: AroundMePlaceModel) {
        // The place url is encoded before it is inserted into the query string, and the page
        // opens in a custom tab through the app's deep link.
        val newsDeepLinkString = "tlbx://generalWebView?url=${Uri.encode(model.link)}&openMode=customtab"
        // Navigating by Uri needs a deep link in the graph that matches this pattern, otherwise
        // NavController.navigate throws IllegalArgumentException.
        findNavController().navigate(Uri.parse(newsDeepLinkString))
    }
}

/*
 * Hosts a Compose screen of places around a location and wires three view models and the
 * navigation callbacks into AroundMeWithSubcategoryScreen. The location view model is scoped to
 * the aroundMeWithCategoriesFragment navigation graph, so destinations in that graph share it. The
 * categories and places view models come from the composition's ViewModelStoreOwner. onCreate
 * builds the LocationHelper and then asks for the device location once. Success feeds
 * onLocationReceived, failure falls back to requestDefaultLocation, and the screen gets the
 * collected location as locationState.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.helpers.location.LocationHelper
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryBottomSheetModel
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import navigation.safeNavigate
import navigation.safeNavigateDeepLink

class AroundMeWithSubcategoryFragment : BaseComposeFragment() {

    // Held per fragment instance so each new instance requests the location once.
    private var permissionRequested = false

    /**
     * Resolved on first read through getLocationViewModel, which looks up the back stack entry of
     * the graph with this id, so the fragment must already be inside that graph.
     */
    private val viewModelLazy: Lazy<AroundMeWithLocationViewModel> =
        hiltNavGraphViewModels(R.id.aroundMeWithCategoriesFragment)

    /**
     * Assigned in onCreate, before checkLocationPermission and setContent read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locationHelper: LocationHelper

    private fun navigateToSearchLocationFragment(location: AroundMeLocationDomainModel) {
        val action = AroundMeWithSubcategoryFragmentDirections.actionAroundMeSubcategoryToSearchLocationFragment(
            location
        )
        findNavController().navigate(action)
    }

    private fun navigateToSubCategories(bottomSheetModel: AroundMeSubcategoryBottomSheetModel) {
        val action = AroundMeWithSubcategoryFragmentDirections.actionAroundMeSubcategoryToSubcategoryBottomSheetDialog(
            bottomSheetModel
        )
        findNavController().safeNavigate(action)
    }

    private fun onItemClick(place: AroundMePlaceModel) {
        // place.url is encoded so that any '&' or '=' inside it stays part of the url parameter.
        val uri = Uri.parse("tlbx://generalWebView?url=${Uri.encode(place.url)}&openMode=customtab")
        findNavController().safeNavigateDeepLink(uri)
    }

    private fun checkLocationPermission() {
        // Both callbacks feed the shared location view model, so the screen gets either the device
        // location or a fallback location.
        locationHelper.requestLocation(
            onSuccess = { location ->
                getLocationViewModel().onLocationReceived(location)
            },
            onFailure = {
                getLocationViewModel().requestDefaultLocation()
            }
        )
    }

    private fun getLocationViewModel(): AroundMeWithLocationViewModel {
        return viewModelLazy.value
    }

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Fails fast with IllegalStateException when no owner is in scope, since
                // hiltViewModel needs one to store the view models.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )

                val categoriesViewModel: AroundMeWithCategoriesViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
                val placesViewModel: AroundMeWithPlacesViewModel = hiltViewModel(viewModelStoreOwner)
                // collectAsState recomposes the screen each time the location flow emits, so the
                // search and fallback results both reach locationState.
                val location by getLocationViewModel().location.collectAsState()

                AroundMeWithSubcategoryScreen(
                    locationHelper = locationHelper,
                    viewModel = getLocationViewModel(),
                    categoriesViewModel = categoriesViewModel,
                    placesViewModel = placesViewModel,
                    onAddLocationClick = ::navigateToSearchLocationFragment,
                    onPlaceClick = ::onItemClick,
                    onShowAllSubCategoriesClick = ::navigateToSubCategories,
                    locationState = location
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before checkLocationPermission, which calls requestLocation on this helper.
        locationHelper = LocationHelper(this)

        // Runs once per fragment instance, so a fragment created again (rotation, re-entering the
        // graph) requests the location again for the shared view model.
        if (!permissionRequested) {
            checkLocationPermission()
            permissionRequested = true
        }
    }
}

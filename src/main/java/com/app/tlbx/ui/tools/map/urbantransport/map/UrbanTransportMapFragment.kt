/*
 * Shows a city's urban transport map as a web page. Each city value from
 * UrbanTransportMapViewModel reconfigures the WebView with a fresh client and loads the night or
 * day map URL to match the UI mode. If that page's main frame fails, the client loads the city's
 * default map instead. It then holds back onMapLoaded until a page other than the failed one
 * finishes. Errors from the city result appear as dialogs.
 */
package com.app.tlbx.ui.tools.map.urbantransport.map

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.app.tlbx.mvvm.util.DialogUtils
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentSeldaNexMapBinding
import com.app.tlbx.domain.model.seldanex.SeldaNexMapModel
import timber.log.Timber

class UrbanTransportMapFragment :
	Hilt_UrbanTransportMapFragment<FragmentSeldaNexMapBinding>(
		R.layout.fragment_urban_transport_map
	) {
	private val viewModel: UrbanTransportMapViewModel by viewModels()

	private fun setupWebView(map: SeldaNexMapModel, defaultMap: SeldaNexMapModel) {
		with(binding.mapWebView) {
			setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					R.color.background_white_dark_blue
				)
			)
			webViewClient = MapWebViewClient(map, defaultMap)
			settings.apply {
				// Serves a cached copy whenever one exists, even an expired one, and goes to the
				// network only otherwise.
				cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
				domStorageEnabled = true
				blockNetworkLoads = false
				loadsImagesAutomatically = true
				useWideViewPort = true
				loadWithOverviewMode = true
				builtInZoomControls = true
				displayZoomControls = false
				setSupportZoom(true)
			}
			// Sets the smallest initial scale; together with the overview mode, the page opens
			// zoomed out to fit the view's width.
			setInitialScale(1)
		}
		loadMapUrl(map)
	}

	private fun loadMapUrl(map: SeldaNexMapModel) {
		// Night mode picks mapPathNight; day mode, an undefined mode or a null configuration all
		// fall back to mapPath.
		when (resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
			Configuration.UI_MODE_NIGHT_YES -> binding.mapWebView.loadUrl(map.mapPathNight)
			else -> binding.mapWebView.loadUrl(map.mapPath)
		}
	}

	private inner class MapWebViewClient(
		private val map: SeldaNexMapModel,
		private val defaultMap: SeldaNexMapModel,
	) : WebViewClient() {

		/**
		 * Starts false for each new client, so every city value begins with no recorded error.
		 */
		private var hasError = false

		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			// A failed map page is replaced by the default map, so it does not end the loading state
			if ((url == map.mapPath || url == map.mapPathNight) && hasError) return
			viewModel.onMapLoaded()
		}

		override fun onReceivedError(
			view: WebView?,
			request: WebResourceRequest?,
			error: WebResourceError?,
		) {
			super.onReceivedError(view, request, error)
			if (request?.isForMainFrame != true) return
			hasError = true
			// Only failures of the main page are handled here; a broken sub-resource such as an
			// image on the map page is ignored.
			val errorUrl = view?.url ?: return
			when (errorUrl) {
				// If the default map fails too, and its paths differ from the city map's, its URL
				// matches neither branch here. It is logged as an error and no further fallback is
				// tried.
				map.mapPath, map.mapPathNight -> {
					loadMapUrl(defaultMap)
					Timber.i("loading map image failed: $errorUrl")
				}

				else -> Timber.e("loading map image failed: $errorUrl")
			}
		}
	}

	private fun observeViewModel() {
		viewModel.getMapLiveData()
			.observe(viewLifecycleOwner, ::onMapDataChanged)
		viewModel.getCityResult().observe(viewLifecycleOwner, ::showErrorDialog)
	}

	private fun showErrorDialog(event: Event<Resource.Error>) {
		val error = event.getContentIfNotHandled()
		if (error != null) {
			DialogUtils.showErrorDialog(error, requireContext(), childFragmentManager)
		}
	}

	private fun onMapDataChanged(data: SeldaNexCityLocalizedModel) {
		setupWebView(
			map = data.map,
			defaultMap = data.defaultMap,
		)
	}

	override fun onDestroyView() {
		// The WebView is destroyed before the view goes, so nothing may touch binding.mapWebView
		// after this point.
		binding.mapWebView.destroy()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.setVariable(16, viewModel)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.executePendingBindings()
		// Because the observers use viewLifecycleOwner, a recreated view receives the latest city
		// again and builds its new WebView from it.
		observeViewModel()
	}
}

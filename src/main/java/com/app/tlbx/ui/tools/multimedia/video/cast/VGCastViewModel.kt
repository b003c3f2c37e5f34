/*
 * Loads one media item's cast when the view model is created and exposes it as read-only state;
 * the id comes from saved state, and only successful repository results are published.
 */
package com.app.tlbx.ui.tools.multimedia.video.cast

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker
import repository.VideogardiRepository
import app.resource.Resource

class VGCastViewModel(
    private val ralnonorRepository:VideogardiRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher:CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker
):BaseViewModel2() {
    /**
     * Read once from the "id" key, and empty when that key is absent.
     */
    val mediaId = savedStateHandle.get<String>("id") ?: ""

    private val _castState = MutableStateFlow<RalnonorCastMainModel?>(null)
    /**
     * Null until the first success arrives.
     */
    val castState: StateFlow<RalnonorCastMainModel?> get() = _castState

    init {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            ralnonorRepository.getCast(mediaId).collectLatest {

                if (it is Resource.Loading){
                    // nothing to publish while loading
                }
                else if (it is Resource.Success){
                    // Variants other than Loading and Success leave the last published value in
                    // place.
                    _castState.update { _ -> it.data }
                }
            }
        }
    }
}

/*
 * Holds the state of one board's video screen and decides, as soon as it is constructed, whether
 * to load videos, ask for sign-in or report a network error. loadVideos turns the use case's
 * paging flow into LiveData, cached in viewModelScope, and adds it as a source of the pagingData
 * mediator. retry clears the error flag and runs the same decision again. Board id and the film
 * flag are read once, lazily, from the SavedStateHandle.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.di.providers.MarketFactory
import app.provider.AuthenticationStatusProvider
import com.app.tlbx.core.extensions.Event
import app.repository.NetworkSettingsRepository
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.video.VideoItem
import com.app.tlbx.domain.usecase.GetBoardVideoUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2

class RalnoNorViewModel(
    private val getBoardVideoUseCase: GetBoardVideoUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val isUserLoggedInUseCase: AuthenticationStatusProvider,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    val loadingState = MutableLiveData(false)
    fun isLoading(): MutableLiveData<Boolean> = loadingState
    val networkError = MutableLiveData(false)
    /**
     * Falls back to board 4 when the saved state has no board id.
     */
    val boardId: Int by lazy { savedStateHandle.get<Int>(BOARD_ID) ?: 4 }
    private val _loginRequiredEvent = MutableLiveData<Event<Unit>>()
    val loginRequiredEvent: LiveData<Event<Unit>> get() = _loginRequiredEvent
    val isFilm: Boolean by lazy { savedStateHandle.get<Boolean>(IS_FILM) ?: false }
    val pagingData = MediatorLiveData<PagingData<VideoItem>>()

    /** The list address the board's videos come from; the player reads a video under it. */
    val videoUrl: String get() = getBoardVideoUseCase.videoUrl

    init {
        // Without a network nothing loads and only the error flag is set; the fragment's retry
        // button later calls retry.
        if (networkSettingsRepository.isNetworkAvailable()) {
            // Films on the Google Play build need a signed-in user
            if (isUserLoggedInUseCase().not() && MarketFactory.create() == Market.GooglePlay && isFilm)
                _loginRequiredEvent.value = Event(Unit)
            else loadVideos()
        } else networkError.value = true
    }

    fun retry() {
        if (networkSettingsRepository.isNetworkAvailable()) {
            // The flag is cleared before the sign-in check, so a retry that ends in a sign-in
            // request also removes the error panel.
            networkError.value = false
            if (isUserLoggedInUseCase().not() && MarketFactory.create() == Market.GooglePlay && isFilm)
                _loginRequiredEvent.value = Event(Unit)
            else loadVideos()
        } else networkError.value = true
    }

    /**
     * Each call builds a new cached stream and adds it as a further mediator source; it runs from
     * init, from retry and after a successful sign-in.
     */
    fun loadVideos() {
        val videos =
            getBoardVideoUseCase(boardId, isFilm).cachedIn(viewModelScope)
                .asLiveData()
        pagingData.addSource(videos) { updatePagingData(it) }
    }

    private fun updatePagingData(pagingData: PagingData<VideoItem>) {
        // postValue allows a call from any thread, and the value reaches observers later on the
        // main thread.
        this.pagingData.postValue(pagingData)
    }

    companion object {
        private const val BOARD_ID = "boardId"
        private const val IS_FILM = "isFilm"
    }
}

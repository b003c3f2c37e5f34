/*
 * Keeps a channel page's state in flows that the fragment reads. load fills the pinned list and
 * then the post list, refreshSubscription and onSubscribeClick keep the membership id, and a
 * sign-in request goes out through navigateToLogin. Every repository call runs on the injected
 * dispatcher.
 */
package com.app.tlbx.ui.tools.general.news.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.news.NewsPostModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A channel's page: the channel's
 * pinned posts, then its newest posts, loaded once for the channel_id argument; the signed-in user's membership,
 * joined or left with the subscribe button (signed out, it asks for the login).
 */
class NewsChannelViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: NewsRepository,
    savedStateHandle: SavedStateHandle,
    private val isUserLoggedIn: AuthenticationStatusProvider,
) : ViewModel() {

    /**
     * Read once, at construction. A missing channel_id argument throws here, before any load.
     */
    val channelId: Long = savedStateHandle["channel_id"]!!

    private val _pinned = MutableStateFlow<List<NewsPostModel>>(emptyList())
    val pinned: StateFlow<List<NewsPostModel>> = _pinned.asStateFlow()
    private val _posts = MutableStateFlow<Resource<List<NewsPostModel>>>(Resource.Loading)
    val posts: StateFlow<Resource<List<NewsPostModel>>> = _posts.asStateFlow()

    // the membership's id, null when not a member
    private val _subscription = MutableStateFlow<Long?>(null)
    val subscription: StateFlow<Long?> = _subscription.asStateFlow()
    private val _navigateToLogin = MutableLiveData<Event<Unit>>()
    val navigateToLogin: LiveData<Event<Unit>> = _navigateToLogin

    init {
        load()
    }

    fun refreshSubscription() {
        // When signed out, the last known membership is kept as it is rather than cleared.
        if (!isUserLoggedIn()) return
        // A failed read leaves the previous membership in place.
        viewModelScope.launch(dispatcher) {
            (repository.getSubscription(channelId) as? Resource.Success)?.let { _subscription.value = it.data }
        }
    }

    fun onSubscribeClick() {
        if (!isUserLoggedIn()) {
            _navigateToLogin.value = Event(Unit)
            return
        }
        viewModelScope.launch(dispatcher) {
            // The stored id decides the direction. Null subscribes and stores the returned
            // membership id. Otherwise that id is unsubscribed and cleared only on success, so
            // after a failure the button label stays as it was.
            when (val id = _subscription.value) {
                null -> (repository.subscribe(channelId) as? Resource.Success)?.let { _subscription.value = it.data }
                else -> if (repository.unsubscribe(id) is Resource.Success) _subscription.value = null
            }
        }
    }

    fun load() {
        _posts.value = Resource.Loading
        // The pinned posts are fetched first and awaited, so they are in place before posts turns
        // Success and the list is drawn. A failed pinned fetch keeps the earlier pinned list.
        viewModelScope.launch(dispatcher) {
            (repository.getPinnedPosts(channelId) as? Resource.Success)?.let { _pinned.value = it.data }
            _posts.value = repository.getPosts(channelId, PAGE_SIZE)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

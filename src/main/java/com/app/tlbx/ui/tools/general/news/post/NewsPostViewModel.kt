package com.app.tlbx.ui.tools.general.news.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.summary.toSummaryUIState
import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.resource.ResourceModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A news post's page (in no file: written for its screen and the component's constructor, here the
 * dispatcher, the news repository and the screen's arguments post_id and channel_id): the post
 * loads into its summary and HTML content; retry loads it again; links in the content open as deep
 * links.
 */
class NewsPostViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: NewsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = NewsPostFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _state = MutableStateFlow<PostState>(PostState.Loading())
    val state: StateFlow<PostState> = _state.asStateFlow()

    private val _event = MutableLiveData<Event<PostEffect>>()
    val event: LiveData<Event<PostEffect>> get() = _event

    init {
        load()
    }

    fun onEvent(event: PostEvent) {
        when (event) {
            PostEvent.Refresh -> load()
            is PostEvent.BackButtonClick -> _event.value = Event(PostEffect.NavigateBack)
            is PostEvent.DeepLinkRequested -> _event.value = Event(PostEffect.NavigateUsingDeepLink(event.uri))
            is PostEvent.SummaryEvent -> Unit
        }
    }

    private fun load() {
        _state.value = PostState.Loading()
        viewModelScope.launch(dispatcher) {
            _state.value = when (val post = repository.getPost(args.postId, args.channelId)) {
                is Resource.Success -> PostState.Loaded(
                    model = post.data,
                    summary = post.data.toSummaryUIState(isReactionsEnabled = false, isBookmarkEnabled = false),
                    content = post.data.content,
                )
                is Resource.Error.WithMessage -> PostState.Error(
                    post.message?.let { ResourceModel.RawValue(it) } ?: ResourceModel.Id(R.string.error_general)
                )
                else -> PostState.Error(ResourceModel.Id(R.string.error_general))
            }
        }
    }
}

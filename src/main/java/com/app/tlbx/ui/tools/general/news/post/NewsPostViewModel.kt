/*
 * Turns one post, named by the postId and channelId navigation arguments, into a PostState that
 * the screen collects. It routes each PostEvent from the screen to a reload, to a one-off
 * PostEffect on the event LiveData, or to a bookmark or reaction call. A successful bookmark or
 * reaction replaces the Loaded state with the post the use case returned and also emits that post
 * as PostUpdated.
 */
package com.app.tlbx.ui.tools.general.news.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.summary.toSummaryUIState
import app.provider.AuthenticationStatusProvider
import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.domain.usecase.NewsPostBookmarkUseCase
import com.app.tlbx.domain.usecase.NewsPostReactionUseCase
import com.app.tlbx.ui.tools.general.news.post_summary.PostSummaryEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A news post's page: the post
 * loads into its summary and HTML content; retry loads it again; links in the content open as deep
 * links; signed in, the post is bookmarked and reacted to through the use cases.
 */
class NewsPostViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: NewsRepository,
    savedStateHandle: SavedStateHandle,
    private val bookmarkUseCase: NewsPostBookmarkUseCase,
    private val reactionUseCase: NewsPostReactionUseCase,
    private val isUserLoggedIn: AuthenticationStatusProvider,
) : ViewModel() {

    /**
     * postId and channelId are read once, at construction, and every load uses them.
     */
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
            // Refresh serves as the retry: load resets the state to Loading before fetching.
            PostEvent.Refresh -> load()
            is PostEvent.BackButtonClick -> _event.value = Event(PostEffect.NavigateBack)
            is PostEvent.DeepLinkRequested -> _event.value = Event(PostEffect.NavigateUsingDeepLink(event.uri))
            is PostEvent.SummaryEvent -> onSummaryEvent(event.summaryEvent)
        }
    }

    // a signed-in user's bookmark or reaction: the post as the backend then has it, passed on to the list
    private fun onSummaryEvent(event: PostSummaryEvent) {
        // Before the post has loaded, or after an error, the event is ignored.
        val post = (_state.value as? PostState.Loaded)?.model ?: return
        viewModelScope.launch(dispatcher) {
            val changed = when (event) {
                // The use case gets the post as currently shown and returns its changed copy.
                // CardClick and SourceClick end the coroutine without any change.
                PostSummaryEvent.BookmarkClick -> bookmarkUseCase(post)
                is PostSummaryEvent.ReactionClick -> reactionUseCase(post, event.reaction.type)
                else -> return@launch
            }
            // On an error nothing changes, so the bookmark and the reactions keep their last
            // successful state.
            if (changed is Resource.Success) {
                _state.value = loaded(changed.data)
                // The LiveData value setter must run on the main thread, but this coroutine runs
                // on the injected dispatcher. The StateFlow above can be set from any thread.
                withContext(Dispatchers.Main) { _event.value = Event(PostEffect.PostUpdated(changed.data)) }
            }
        }
    }

    /**
     * Sign-in is checked each time a post is turned into state, so after the user signs in, a
     * Refresh enables the bookmark and the reactions.
     */
    private fun loaded(post: NewsPostModel) = PostState.Loaded(
        model = post,
        summary = post.toSummaryUIState(isReactionsEnabled = isUserLoggedIn(), isBookmarkEnabled = isUserLoggedIn()),
        content = post.content,
    )

    private fun load() {
        _state.value = PostState.Loading()
        viewModelScope.launch(dispatcher) {
            // An error that carries a message is shown as raw text. A null message, and every
            // other result that is not a success, falls back to the general error string.
            _state.value = when (val post = repository.getPost(args.postId, args.channelId)) {
                is Resource.Success -> loaded(post.data)
                is Resource.Error.WithMessage -> PostState.Error(
                    post.message?.let { ResourceModel.RawValue(it) } ?: ResourceModel.Id(R.string.error_general)
                )
                else -> PostState.Error(ResourceModel.Id(R.string.error_general))
            }
        }
    }
}

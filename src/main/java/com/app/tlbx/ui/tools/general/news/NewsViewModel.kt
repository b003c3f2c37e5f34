/*
 * Holds the news feed as a Resource that starts Loading. load fills it when the view model is
 * created and again on each retry, and onPostUpdated patches one post in place when it changes
 * elsewhere. The screen only reads posts.
 */
package com.app.tlbx.ui.tools.general.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The news list: the newest posts of all
 * channels, loaded once; a changed post replaces its row.
 */
class NewsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: NewsRepository,
) : ViewModel() {

    private val _posts = MutableStateFlow<Resource<List<NewsPostModel>>>(Resource.Loading)
    val posts: StateFlow<Resource<List<NewsPostModel>>> = _posts.asStateFlow()

    init {
        load()
    }

    fun load() {
        _posts.value = Resource.Loading
        // The null channel and PAGE_SIZE ask for one page of 20. Whatever Resource comes back,
        // success or error, replaces the Loading value.
        viewModelScope.launch(dispatcher) { _posts.value = repository.getPosts(null, PAGE_SIZE) }
    }

    /**
     * update reruns its lambda until no concurrent write intervenes. While Loading or Error the
     * change is dropped, and a post whose postId is not in the list leaves the list as it was.
     */
    fun onPostUpdated(model: NewsPostModel) = _posts.update { current ->
        if (current is Resource.Success) {
            Resource.Success(current.data.map { if (it.postId == model.postId) model else it })
        } else {
            current
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

package com.app.tlbx.domain.usecase

import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel

/**
 * Bookmarks a news post for the signed-in user, or removes its bookmark (in no file: written from the component,
 * which builds it over the news repository, and the post page that calls it); gives the post as the backend now has it.
 */
class NewsPostBookmarkUseCase(private val repository: NewsRepository) {
    suspend operator fun invoke(post: NewsPostModel): Resource<NewsPostModel> {
        val done = post.bookmark?.let { repository.removeBookmark(it) } ?: repository.addBookmark(post.postId)
        return if (done is Resource.Error) done else repository.getPost(post.postId, post.source.id)
    }
}

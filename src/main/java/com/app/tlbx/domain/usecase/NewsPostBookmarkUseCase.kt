package com.app.tlbx.domain.usecase

import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel

/**
 * Bookmarks a news post for the signed-in user, or removes its bookmark (the component builds it over the news
 * repository; the post page calls it); gives the post as the backend now has it.
 */
class NewsPostBookmarkUseCase(private val repository: NewsRepository) {
    suspend operator fun invoke(post: NewsPostModel): Resource<NewsPostModel> {
        val done = post.bookmark?.let { repository.removeBookmark(it) } ?: repository.addBookmark(post.postId)
        return if (done is Resource.Error) done else repository.getPost(post.postId, post.source.id)
    }
}

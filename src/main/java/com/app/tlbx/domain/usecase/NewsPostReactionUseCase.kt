package com.app.tlbx.domain.usecase

import app.repository.NewsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.news.NewsPostModel
import com.app.tlbx.domain.model.news.NewsPostReactionType

/**
 * The signed-in user's reaction to a news post (the component builds it over the
 * news repository; the post page calls it): the user's own reaction again takes it back, another replaces
 * it; gives the post with the backend's counts.
 */
class NewsPostReactionUseCase(private val repository: NewsRepository) {
    suspend operator fun invoke(post: NewsPostModel, type: NewsPostReactionType): Resource<NewsPostModel> {
        val mine = post.userReaction
        val done = if (mine?.type == type) repository.removeReaction(mine.id) else repository.react(post.postId, type)
        return if (done is Resource.Error) done else repository.getPost(post.postId, post.source.id)
    }
}

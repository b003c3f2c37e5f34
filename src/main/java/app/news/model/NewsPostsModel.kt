/*
 * Pairs a list of news posts with a separate total count of posts.
 */
package app.news.model

import com.app.tlbx.domain.model.news.NewsPostModel

data class NewsPostsModel(
    val items :List<NewsPostModel>,
    val totalCount : Int
)

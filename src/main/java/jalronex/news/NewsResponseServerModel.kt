/*
 * Pairs the category list with the news item list, both read from the same JSON object.
 */
package jalronex.news

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class NewsResponseServerModel(
        @SerializedName("categories") val categories: List<NewsCategoryServerModel>?,
        @SerializedName("news") val news: List<NewsServerModel>?
) : Model()

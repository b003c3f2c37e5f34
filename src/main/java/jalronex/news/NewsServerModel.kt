/*
 * Describes one news item as Gson reads it, with each field filled from the JSON key named in its
 * annotation.
 */
package jalronex.news

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * Every field is nullable, so callers must check each one, because an absent or null JSON value
 * arrives as null.
 */
data class NewsServerModel(@SerializedName("create_date") val createDate: Long?,
                           @SerializedName("website_short_name") val websiteShortName: String?,
                           @SerializedName("title") val title: String?,
                           @SerializedName("description") val description: String?,
                           @SerializedName("url") val url: String?,
                           @SerializedName("image") val image: String?
) : Model()

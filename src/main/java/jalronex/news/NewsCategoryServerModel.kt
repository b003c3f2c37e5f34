/*
 * Holds one news category as a name and value pair that Gson reads from JSON.
 */
package jalronex.news

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class NewsCategoryServerModel(@SerializedName("name") val name: String?,
                                   @SerializedName("value") val value: String?
) : Model()

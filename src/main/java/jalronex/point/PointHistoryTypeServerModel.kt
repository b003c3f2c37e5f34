/*
 * Gives a point history entry's type as an id and a title, read from the object under its type
 * key.
 */
package jalronex.point

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class PointHistoryTypeServerModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?
) : Model()

/*
 * Describes one campaign winner as Gson parses it from the JSON keys named in @SerializedName.
 * CampaignDetailServerModel parcels each instance with writeSerializable, and its creator restores
 * it with readSerializable.
 */
package jalronex.loyalty

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class WinnerServerModel(

        @field:SerializedName("first_name")
        val firstName: String,

        @field:SerializedName("id")
        val id: Int,

        @field:SerializedName("image")
        val image: String,

        @field:SerializedName("last_name")
        val lastName: String,

        @field:SerializedName("mobile")
        val mobile: String,

        @field:SerializedName("order")
        val order: Int,

        @field:SerializedName("reward")
        val reward: String
) : Model()

/*
 * Wraps one page of campaign results that Gson parses, holding the count, next and previous values
 * with the CampaignDetailServerModel list.
 */
package jalronex.loyalty

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class CampaignResponseServerModel(

        @field:SerializedName("count")
        val count: Int,

        @field:SerializedName("next")
        val next: Int,

        @field:SerializedName("previous")
        val previous: Int,

        @field:SerializedName("results")
        val results: List<CampaignDetailServerModel>
) : Model()

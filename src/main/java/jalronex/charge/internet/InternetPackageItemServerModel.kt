/*
 * Describes one internet package from JSON; amount is a String and sim_card_type is a list here,
 * while the purchase request uses a Long and one string.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class InternetPackageItemServerModel(
    @Expose @SerializedName("title")
    val title: String = "",
    @Expose @SerializedName("id")
    val id: String = "",
    @Expose @SerializedName("duration")
    val duration: String = "",
    @Expose @SerializedName("amount")
    val amount: String = "",
    @Expose @SerializedName("sim_card_type")
    val simCardType: List<String> = listOf()): Model()

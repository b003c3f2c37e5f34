/*
 * Describes one named filter with its display_fa label and its key-value items; the settings model
 * keeps a list of these as filters.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model
import jalronex.KeyValueServerModelFa

data class TempKeyValueServerModel(
    @Expose @SerializedName("name")
    val name: String = "",
    @Expose @SerializedName("display_fa")
    val display_fa: String = "",
    @Expose @SerializedName("items")
    val items: List<KeyValueServerModelFa> = listOf()
): Model()

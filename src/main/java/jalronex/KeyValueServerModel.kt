package jalronex

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/** A key-value choice the server sends (e.g. a sim card type). */
data class KeyValueServerModel(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String = ""
) : Model()

/** A key-value choice with its Persian label, display_fa. */
data class KeyValueServerModelFa(
    @SerializedName("key") val key: String = "",
    @SerializedName("display_fa") val display_fa: String = ""
) : Model()

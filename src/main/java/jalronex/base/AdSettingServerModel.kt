/*
 * Holds one ad setting of generic type T, which Gson reads from the "AdSetting" JSON key.
 */
package jalronex.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class AdSettingServerModel<T>(

    @Expose @SerializedName("AdSetting") val setting: T? = null

) : Model()

/*
 * Same shape as AdSettingServerModel, but Gson reads the T setting from the "AllSetting" key.
 */
package jalronex.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class AllSettingServerModel<T>(

    @Expose @SerializedName("AllSetting") val setting: T? = null

) : Model()

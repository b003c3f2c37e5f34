/*
 * Gson reads the "TopNavigationItems" JSON array into a read-only list of Gcm_Msg, which stays
 * empty when the key is absent.
 */
package jalronex.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class TopNavigationItemsServerModel (
    @Expose @SerializedName("TopNavigationItems") val syncMenuItems : List<Gcm_Msg> = ArrayList()
) : Model()

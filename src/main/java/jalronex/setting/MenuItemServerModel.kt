/*
 * Gson reads the "NewSyncMenuItems" JSON array into this mutable list of Launcher, which starts
 * empty when the key is absent.
 */
package jalronex.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class MenuItemServerModel (
    @Expose @SerializedName("NewSyncMenuItems") val syncMenuItems : ArrayList<Launcher> = ArrayList()
) : Model()

/*
 * Holds the single access token that a response carries under the JSON key "access".
 */
package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class AccessTokenServerModel(
        @SerializedName("access")
        @Expose
        val accessToken: String
): Model()

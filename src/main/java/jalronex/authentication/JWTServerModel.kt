/*
 * Carries the refresh token, access token and mobile number from a token response.
 */
package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * Fields default to empty strings but stay nullable, so a JSON null is kept as null.
 */
data class JWTServerModel(
        @SerializedName("refresh")
        @Expose
        val refresh: String? = "",

        @SerializedName("access")
        @Expose
        val access: String? = "",

        @SerializedName("mobile")
        @Expose
        val mobile: String? = ""
): Model()

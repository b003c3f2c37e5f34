/*
 * Request body that pairs a mobile number with its code under "mobile" and "active_code". It adds
 * the same four device and app fields as RefreshTokenRequestServerModel.
 */
package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class VerifyActivationCodeRequestServerModel (
        @SerializedName("mobile")
        @Expose
        val mobileNumber: String,

        @SerializedName("active_code")
        @Expose
        val activeCode: String,

        @SerializedName("android_version")
        @Expose
        val androidVersion: String,

        @SerializedName("app_version")
        @Expose
        val appVersion: String,

        @SerializedName("market")
        @Expose
        val market: String,

        @SerializedName("package_name")
        @Expose
        val packageName: String
): Model()

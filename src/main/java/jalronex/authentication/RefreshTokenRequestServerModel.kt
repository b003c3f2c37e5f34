/*
 * Request body describing the device and app build (Android version, app version, market, package
 * name), each under its snake_case JSON key. It carries no token field of its own.
 */
package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class RefreshTokenRequestServerModel (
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

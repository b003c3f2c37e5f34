/*
 * Request body that sends only the mobile number, under the JSON key "mobile", to start login.
 */
package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class LoginRequestServerModel(
    @SerializedName("mobile")
    @Expose
    val mobileNumber: String
): Model()

/*
 * Gson model for a contact's email and phone, read from the keys Email and phone.
 */
package ApiService.retrofit_interfaces

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class ContactInfoDetail(@SerializedName("Email")val email: String?
,                            @SerializedName("phone") val phone:String?):Model()

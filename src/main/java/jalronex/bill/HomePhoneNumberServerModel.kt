/*
 * Request body holding one home phone number under the "phone" JSON key.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class HomePhoneNumberServerModel(
    @SerializedName("phone") private val phone: String = ""
) : Model()

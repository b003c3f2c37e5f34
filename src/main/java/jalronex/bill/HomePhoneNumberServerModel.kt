package jalronex.bill

import com.google.gson.annotations.SerializedName
import model.Model

/**
 * The field is private and only reaches the server through serialization.
 */
data class HomePhoneNumberServerModel(
    @SerializedName("phone") private val phone: String = ""
) : Model()

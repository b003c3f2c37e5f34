package jalronex.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import model.Model

data class LoginRequestServerModel(
    @SerializedName("mobile")
    @Expose
    val mobileNumber: String
): Model()

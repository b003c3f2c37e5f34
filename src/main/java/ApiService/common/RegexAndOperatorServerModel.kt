/*
 * Gson model that pairs mobile-number validation data with operator charge details; each field is
 * read from its serialized key and stays null when the response leaves that key out.
 */
package ApiService.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model
import jalronex.charge.MobileValidationServerModel
import jalronex.charge.phone.OperatorsDetailServerModel

data class RegexAndOperatorServerModel(
    @SerializedName("mobile_validation")
    @Expose
    val mobileValidation : MobileValidationServerModel? = null,
    @SerializedName("charge")
    @Expose
    val charge : OperatorsDetailServerModel?=null
):Model()

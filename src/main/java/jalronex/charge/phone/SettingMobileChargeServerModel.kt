/*
 * Groups the mobile charge settings, with operator details under "charge" and validation data
 * under "mobile_validation".
 */
package jalronex.charge.phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

import jalronex.charge.MobileValidationServerModel

data class SettingMobileChargeServerModel(
        @SerializedName("charge")
        @Expose
        val charge: OperatorsDetailServerModel? = null,

        @SerializedName("mobile_validation")
        @Expose
        val mobileValidation: MobileValidationServerModel? = null

) : Model()

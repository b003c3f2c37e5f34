/*
 * Wraps the internet-package settings: the operators-and-filters section has no default and must
 * be passed, while mobile validation defaults to null.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model
import jalronex.charge.MobileValidationServerModel

data class SettingInternetChargeServerModel(
    @Expose @SerializedName("internet_package")
    val internetPackage: OperatorsDetailInternetChargeServerModel,
    @Expose @SerializedName("mobile_validation")
    val mobileValidation: MobileValidationServerModel? = null
): Model()

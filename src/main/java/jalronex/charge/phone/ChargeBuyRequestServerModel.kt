/*
 * Gson-mapped request body for buying a phone charge, sent with snake_case JSON keys; it can also
 * be built from an IPG value plus a package id.
 */
package jalronex.charge.phone

import com.google.gson.annotations.SerializedName
import common.views.IPG
import com.app.tlbx.legacy_features.model.Model

data class ChargeBuyRequestServerModel(@SerializedName("package_id") val packageId:String?,
                                       @SerializedName("operator") val operator:String? = "",
                                       @SerializedName("mobile") val mobile : String,
                                       @SerializedName("amount") val amount : Long,
                                       @SerializedName("charge_type") val chargeType:Int) :Model(){


    /**
     * Copies operator, mobile, amount and chargeType from the IPG argument, in the primary
     * constructor's order.
     */
    constructor(packageId: String?, ipg:IPG):this(packageId,ipg.operator,ipg.mobile,ipg.amount,ipg.chargeType)

}

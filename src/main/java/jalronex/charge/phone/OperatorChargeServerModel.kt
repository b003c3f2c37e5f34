/*
 * Gson-mapped operator entry holding a name, a display value and the charge types it offers, each
 * an OperatorTypeChargeServerModel.
 */
package jalronex.charge.phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class OperatorChargeServerModel(@Expose
                                     @SerializedName("name")
                                     val name: String? = "",
                                     @Expose
                                     @SerializedName("dispaly")
                                     val dispaly: String? = "",
                                     @Expose
                                     @SerializedName("type_charge")
                                     val typeCharges: List<OperatorTypeChargeServerModel> = listOf()) : Model()

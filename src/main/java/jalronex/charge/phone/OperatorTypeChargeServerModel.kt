/*
 * Gson-mapped charge type offered by an operator, carrying a name and a "dispaly" value under the
 * same key spellings that OperatorChargeServerModel uses.
 */
package jalronex.charge.phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class OperatorTypeChargeServerModel(@Expose
                                         @SerializedName("name")
                                         val name: String? = "",
                                         @Expose
                                         @SerializedName("dispaly")
                                         val dispaly: String? = "") : Model()

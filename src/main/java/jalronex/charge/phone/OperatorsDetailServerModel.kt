/*
 * Gson-mapped top-level operators response: a list of OperatorChargeServerModel entries, an app
 * string and the available SIM card types as KeyValueServerModel items.
 */
package jalronex.charge.phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model
import jalronex.KeyValueServerModel

data class OperatorsDetailServerModel(@Expose
                                      @SerializedName("operators")
                                      val operators: List<OperatorChargeServerModel> = listOf(),
                                      @Expose
                                      @SerializedName("app")
                                      val app: String,
                                      @Expose
                                      @SerializedName("sim_card_type")
                                      val simCardTypes: List<KeyValueServerModel> = listOf()) : Model()

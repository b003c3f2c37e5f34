/*
 * Gathers the filter and operator entries of the internet-package settings, and each list is empty
 * by default.
 */
package jalronex.charge.internet

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class OperatorsDetailInternetChargeServerModel(
    @SerializedName("filters")
    val filters: List<TempKeyValueServerModel> = listOf(),
    @SerializedName("operators")
    val operators: List<OperatorInternetChargeServerModel> = listOf()
): Model()

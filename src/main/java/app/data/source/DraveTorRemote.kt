/*
 * Token-authorized DraveTor calls that fetch the general, bill and charge variants, pay one by id,
 * and update one.
 */
package app.data.source

import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel

interface DraveTorRemote {
    suspend fun getDraveTor(token: String): ApiModel<DraveTorModel>

    suspend fun getBillDraveTor(token: String): ApiModel<BillDraveTorModel>

    /**
     * Returns Unit, so no server payload reaches the caller.
     */
    suspend fun payDraveTor(
        token: String,
        draveTorId: Long,
        isBill: Boolean,
    )

    /**
     * Has the same shape as getBillDraveTor, for the charge variant.
     */
    suspend fun getChargeDraveTor(token: String): ApiModel<ChargeDraveTorModel>

    /**
     * isBill has the same role as in payDraveTor. The result is untyped.
     */
    suspend fun updateDraveTor(
        token: String,
        draveTorId: Long,
        draveTorUpdateModel: DraveTorUpdateModel,
        isBill: Boolean,
    ): ApiModel<Any>
}

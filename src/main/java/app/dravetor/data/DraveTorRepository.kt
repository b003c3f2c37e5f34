/*
 * Declares the suspend calls that read, delete and update DraveTor records, each taking a token;
 * reads and updates return ApiModel wrappers, while isBill picks the bill variant for delete and
 * update.
 */
package app.dravetor.data

import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel

interface DraveTorRepository {
    suspend fun getDraveTor(token: String): ApiModel<DraveTorModel>
    suspend fun getBillDraveTor(token: String): ApiModel<BillDraveTorModel>
    /**
     * Returns nothing, so callers get no result body back.
     */
    suspend fun deleteDraveTor(token: String, draveTorId: Long, isBill: Boolean)
    suspend fun getChargeDraveTor(token: String): ApiModel<ChargeDraveTorModel>
    suspend fun updateDraveTor(
        token: String,
        draveTorId: Long,
        draveTorUpdateModel: DraveTorUpdateModel,
        isBill: Boolean
    ): ApiModel<Any>
}

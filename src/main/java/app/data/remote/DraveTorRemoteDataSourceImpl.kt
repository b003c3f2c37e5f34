/*
 * Forwards DraveTor calls to a DraveTorRepository along with the caller's token. The calls read
 * the main, bill and charge records, update one record, and pay one. Each read returns a typed
 * ApiModel, the update returns an untyped ApiModel, and paying returns nothing.
 */
package app.data.remote

import app.data.source.DraveTorRemote
import app.dravetor.data.DraveTorRepository
import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel

class DraveTorRemoteDataSourceImpl(
    private val draveTorApiHelper: DraveTorRepository
) : DraveTorRemote {

    override suspend fun getDraveTor(
        token: String
    ): ApiModel<DraveTorModel> {
        return draveTorApiHelper.getDraveTor(token)
    }

    override suspend fun getBillDraveTor(
        token: String
    ): ApiModel<BillDraveTorModel> {
        return draveTorApiHelper.getBillDraveTor(token)
    }

    /**
     * Paying is carried out by the repository's deleteDraveTor, with isBill passed through
     * unchanged. No result is returned, so the caller has nothing to check.
     */
    override suspend fun payDraveTor(token: String, draveTorId: Long, isBill: Boolean) {
        return draveTorApiHelper.deleteDraveTor(token = token, draveTorId = draveTorId, isBill = isBill)
    }

    /**
     * Reads the charge records with the token alone, like the other two reads.
     */
    override suspend fun getChargeDraveTor(token: String): ApiModel<ChargeDraveTorModel> {
        return draveTorApiHelper.getChargeDraveTor(token)
    }

    /**
     * The id, update model and isBill flag are passed positionally, in the repository's parameter
     * order.
     */
    override suspend fun updateDraveTor(
        token: String,
        draveTorId: Long,
        draveTorUpdateModel: DraveTorUpdateModel,
        isBill: Boolean
    ): ApiModel<Any> {
        return draveTorApiHelper.updateDraveTor(token,draveTorId,draveTorUpdateModel,isBill)
    }
}

/*
 * Implements the repository by forwarding each call straight to the DraveTorApi client, with no
 * caching, mapping or error handling, so exceptions from the client reach the caller unchanged.
 * Only delete and update branch, routing on isBill to the bill or regular endpoints.
 */
package app.dravetor.data

import app.api2.DraveTorApi
import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel

class RetrofitDraveTorRepository(
    private val retrofitDraveTorInterface: DraveTorApi
) : DraveTorRepository {
    override suspend fun getDraveTor(token: String): ApiModel<DraveTorModel> = retrofitDraveTorInterface.getDraveTor(token)

    override suspend fun getBillDraveTor(token: String): ApiModel<BillDraveTorModel> = retrofitDraveTorInterface.getBillDraveTor(token)

    /**
     * isBill true calls deleteBillDraveTor and false calls deleteDraveTor, both with the same id.
     */
    override suspend fun deleteDraveTor(token: String, draveTorId: Long, isBill: Boolean) {
        if (isBill) retrofitDraveTorInterface.deleteBillDraveTor(token, draveTorId)
        else retrofitDraveTorInterface.deleteDraveTor(token, draveTorId)
    }

    override suspend fun getChargeDraveTor(token: String): ApiModel<ChargeDraveTorModel> = retrofitDraveTorInterface.getChargeDraveTor(token)

    /**
     * The if expression is the returned value, so the ApiModel from whichever endpoint isBill
     * picks goes back as is.
     */
    override suspend fun updateDraveTor(token: String, draveTorId: Long, draveTorUpdateModel: DraveTorUpdateModel,isBill: Boolean): ApiModel<Any> {
        return if (isBill) retrofitDraveTorInterface.updateBillDraveTor(token, draveTorId, draveTorUpdateModel)
        else retrofitDraveTorInterface.updateDraveTor(token, draveTorId, draveTorUpdateModel)
    }
}

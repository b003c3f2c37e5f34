/*
 * Loads DraveTor entries for charge and bill items and updates or deletes them by id. The isBill
 * flag picks between the two kinds, and results come as Flows of Resource.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import kotlinx.coroutines.flow.Flow

interface DraveTorRepository {
    fun getDraveTor(): Flow<Resource<ChargeDraveTorModel?>>
    fun getDraveTorItems(): Flow<Resource<List<DraveTorItemModel>?>>
    fun getBillDraveTorItems(): Flow<Resource<List<BillDraveTorItemModel>>>
    /**
     * The result type is Any, so callers get no typed payload from an update or a delete.
     */
    fun updateDraveTor(
        draveTorId: Long,
        draveTorUpdateModel: DraveTorUpdateModel,
        isBill: Boolean
    ): Flow<Resource<Any>>
    fun deleteDraveTor(draveTorId: Long, isBill: Boolean): Flow<Resource<Any>>
}

package com.app.tlbx.domain.usecase

import app.data.source.DraveTorRemote
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's saved bills (the bill bundle adviser) of one bill type, its code given as text (FineViewModel asks
 * for the fines). Signed out, the list is empty.
 */
class GetBillDraveTorByTypeUseCase(
    private val remoteDraveTorDataSource: DraveTorRemote,
    private val sessionStore: SessionStore,
    private val throwableHandler: ThrowableHandler
) {
    operator fun invoke(type: String): Flow<Resource<List<BillDraveTorItemModel>>> = flow {
        emit(Resource.Loading)
        try {
            val token = sessionStore.getAccessToken()?.takeIf { it.isNotEmpty() }
            val items = if (token == null) emptyList()
            else remoteDraveTorDataSource.getBillDraveTor("Bearer $token").data?.draveTorItemList.orEmpty()
                .filter { it.type.toString() == type }
            emit(Resource.Success(items))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
}

/*
 * Wraps the remote calls for the charge, item lists, updates and deletion in cold flows that
 * report progress and outcome as Resource values. Each method reads the access token from
 * SessionStore, prefixes it with "Bearer " and passes it to the matching DraveTorRemote call.
 * Every flow emits Resource.Loading first. It then emits either a Success built from the response
 * data or the error state ThrowableHandler builds from a caught Exception. Nothing is cached, so
 * each collection repeats the token read and the request.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.data.source.DraveTorRemote
import app.repository.DraveTorRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel
import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ThrowableHandler

class DraveTorRepositoryImpl(
    private val remoteDraveTorDataSource: DraveTorRemote,
    private val prefAuthenticationDataSource: SessionStore,
    private val throwableHandler: ThrowableHandler
) :
    DraveTorRepository {
    override fun getDraveTor(): Flow<Resource<ChargeDraveTorModel?>> =
        flow {
            emit(Resource.Loading)
            try {
                // A stored token "abc" becomes "Bearer abc". A null or empty token throws
                // TokenNotExistException, which the catch below turns into an error state instead
                // of letting it reach the collector.
                val token = prefAuthenticationDataSource.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
                    ?: throw TokenNotExistException()
                // This method calls getChargeDraveTor, not the remote getDraveTor. The response
                // data may be null and is emitted as it is.
                val something = remoteDraveTorDataSource.getChargeDraveTor(token).data
                emit(Resource.Success(something))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    override  fun getDraveTorItems(): Flow<Resource<List<DraveTorItemModel>?>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
                    ?: throw TokenNotExistException()
                // A null data field or a null item list gives Success(null), not an error.
                val result = remoteDraveTorDataSource.getDraveTor(token).data?.draveTorItemList
                emit(Resource.Success(result))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * productId, the update model and consider are forwarded unchanged to the remote call.
     */
    override fun updateDraveTor(
        productId: Long,
        draveTorUpdateModel: DraveTorUpdateModel,
        consider: Boolean
    ): Flow<Resource<Any>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
                ?: throw TokenNotExistException()
            val result = remoteDraveTorDataSource.updateDraveTor(
                token,productId,draveTorUpdateModel,consider
            )
            // Only the response data is forwarded; a null one is passed on as Unit.
            emit(Resource.Success(result.data ?: Unit))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getBillDraveTorItems(): Flow<Resource<List<BillDraveTorItemModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
                    ?: throw TokenNotExistException()
                    // fines are left out of the bill bundle list
                    val result = remoteDraveTorDataSource.getBillDraveTor(token).data?.draveTorItemList!!.filter {
                        // The raw type is mapped through BillType.fromCode before comparing, so only
                        // items that map to FINE are dropped.
                        BillType.fromCode(it.type) != BillType.FINE
                    }
                // With three items of which one maps to FINE, two are emitted. A null data field
                // or list makes the !! above throw, and the catch turns that into an error state,
                // so this flow never emits Success(null).
                emit(Resource.Success(result))
            } catch (e: Exception) {
                emit(throwableHandler.toErrorState(e))
            }
        }

    /**
     * id and consider are forwarded to payDraveTor.
     */
    override fun deleteDraveTor(
        id: Long,
        consider: Boolean
    ): Flow<Resource<Any>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
                ?: throw TokenNotExistException()
             remoteDraveTorDataSource.payDraveTor(
                token,id,consider
            )
            // The remote result is not passed on; success always carries Unit.
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            // An exception from getAccessToken, from payDraveTor or from the missing-token check
            // all end here as an error state emitted after Loading.
            emit(throwableHandler.toErrorState(e))
        }
    }

}

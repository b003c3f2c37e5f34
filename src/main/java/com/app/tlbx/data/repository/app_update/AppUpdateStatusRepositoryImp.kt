/*
 * Streams the app update status from the cache as Resource states and fills that cache from the
 * remote source, so the cache is the state shared by both methods. getAppUpdateStatus emits
 * Loading, then Success for each cached model, or an error state on failure; refreshAppUpdate
 * writes fetched data into the cache.
 */
package com.app.tlbx.data.repository.app_update

import app.repository.AppUpdateRepository
import app.resource.Resource
import app.data.source.CacheAppUpdateDataSource
import app.data.source.RemoteAppUpdateDataSource
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class AppUpdateStatusRepositoryImp(
    private val remoteAppUpdateDataSource: RemoteAppUpdateDataSource,
    private val cacheAppUpdateDataSource: CacheAppUpdateDataSource,
    private val throwableHandler: ThrowableHandler
) : AppUpdateRepository {

    override suspend fun getAppUpdateStatus(): Flow<Resource<AppUpdateStatusModel>> {
        val cacheFlow = cacheAppUpdateDataSource.getAppUpdateStatus()
        // The cache flow is requested now but collected only when the returned flow is collected.
        return flow<Resource<AppUpdateStatusModel>> {
            cacheFlow.collect { appUpdateStatusModel: AppUpdateStatusModel ->
                emit(value = Resource.Success(data = appUpdateStatusModel))
            }
        }.catch { throwable ->
            emit(value = throwableHandler.toErrorState(throwable))
        }.onStart {
            emit(value = Resource.Loading)
        }
    }

    override suspend fun refreshAppUpdate() {
        try {
            val response = remoteAppUpdateDataSource.getAppUpdateStatus()
            val data = response.data
            // If the response data or its update status is null, nothing is saved and the cache
            // keeps its previous value.
            if (data != null) {
                data.appUpdateStatus?.let { model ->
                    cacheAppUpdateDataSource.saveAppUpdateStatus(model = model)
                }
            }
        } catch (e: Exception) {
            throwableHandler.toErrorState(throwable = e)
        }
    }
}

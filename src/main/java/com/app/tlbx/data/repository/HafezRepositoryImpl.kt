/*
 * Reads the poems from the asset source in a flow that emits Loading, then Success with the list
 * or a mapped error state. Each collection reloads the data and replaces the stored list.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.hafez.HafezPoemModel
import app.resource.Resource
import app.data.source.HafezPoemSource
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.HafezRepository

class HafezRepositoryImpl(
    private val assetHafezDataSource: HafezPoemSource,
    private val throwableHandler: ThrowableHandler
) : HafezRepository {
    /**
     * Starts empty and changes only after a successful load, so a failed load keeps the previous
     * list.
     */
    private var _cachedData: List<HafezPoemModel> = emptyList()

    override fun getData(): Flow<Resource<List<HafezPoemModel>>> = flow {
        emit(Resource.Loading)
        try {
            _cachedData = assetHafezDataSource.getData()
            emit(Resource.Success(_cachedData))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
}

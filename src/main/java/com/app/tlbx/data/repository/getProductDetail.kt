/*
 * Loads product details as a flow: Loading first, then Success carrying the whole returned product
 * list, or an error state from any exception in the token read or the remote call.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.resource.Resource

fun StoreRepositoryImpl.getProductDetail(path: String): Flow<Resource<List<ProductModel>?>> =
    flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val auth = "Bearer $token"
            emit(
                Resource.Success(
                    data = if (!token.isNullOrEmpty()) {
                        remoteStoreDataSource.getProductDetail(
                            path.replace("/p/", "/r/"),
                            auth
                        ).data
                    } else {
                        remoteStoreDataSource.getProductDetail(path, "").data
                    }
                )
            )
        } catch (e: Exception) {
            emit(
                throwableHandler.toErrorState(e)
            )
        }
    }

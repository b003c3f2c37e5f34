/*
 * Creates a basket on the server, tagged with the device's identity. It gathers the access token,
 * unique id, device model text, push token and app version from the repository's data sources. It
 * then picks the logged-in or guest request by token. The collector gets Loading, then the first
 * returned basket or an error state.
 */
package com.app.tlbx.data.repository

import android.os.Build
import com.app.tlbx.domain.model.store.CreateBasketModel
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource

suspend fun FlowCollector<Resource<CreateBasketModel?>>.createUserBasket(
    path: String,
    repository: StoreRepositoryImpl
) {
    emit(Resource.Loading)
    try {
        val token = repository.prefAuthenticationDataSource.getAccessToken()
        // The unique id, push token and app version may be null. Each is passed as an empty string
        // in that case.
        val uid = repository.prefDeviceIdentifierDataSource.getUniqueId()
        // With Build.BRAND "X" and Build.MODEL "Y", this produces "Android - X - Y".
        val model = "Android - ".plus(Build.BRAND).plus(" - ").plus(Build.MODEL)
        val pushToken = repository.prefDeviceIdentifierDataSource.getPushToken()
        val appVersion = repository.deviceInfoDataSource.getAppVersion()
        // logged-in users use the "/r/" form of the path with a bearer token
        val response = if (!token.isNullOrEmpty()) {
            repository.remoteStoreDataSource.createUserBasket(
                path = path.replace("/p/", "/r/"),
                token = "Bearer $token",
                uid = uid.orEmpty(),
                model = model,
                pushToken = pushToken.orEmpty(),
                appVersion = appVersion.orEmpty()
            )
        } else {
            // Guests keep the original path and send an empty token. The device fields are the
            // same in both branches.
            repository.remoteStoreDataSource.createUserBasket(
                path = path,
                token = "",
                uid = uid.orEmpty(),
                model = model,
                pushToken = pushToken.orEmpty(),
                appVersion = appVersion.orEmpty()
            )
        }
        // Only the first basket in the list is emitted. The value is null when the data is missing
        // or empty.
        emit(Resource.Success(response.data?.getOrNull(0)))
    } catch (e: Exception) {
        emit(repository.throwableHandler.toErrorState(e))
    }
}

package app.data.source

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The server's update status of this app. Its implementation is AppUpdateStatusRemoteDataSourceImpl
 * and its caller AppUpdateStatusRepositoryImp (they name it appupdate.RemoteAppUpdateDataSource and
 * datasource.RemoteAppUpdateDataSource).
 */
interface RemoteAppUpdateDataSource {
    suspend fun getAppUpdateStatus(): ApiModel<AppUpdateStatusResponseModel>
}

package app.data.source

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The server's update status of this app. Written from its implementation
 * (AppUpdateStatusRemoteDataSourceImpl) and its caller (AppUpdateStatusRepositoryImp); the tree
 * lacks it (named appupdate.RemoteAppUpdateDataSource and datasource.RemoteAppUpdateDataSource).
 */
interface RemoteAppUpdateDataSource {
    suspend fun getAppUpdateStatus(): ApiModel<AppUpdateStatusResponseModel>
}

/*
 * Asks the update API for this app's update status, naming the app by the package name of the
 * Context it holds.
 */
package app.data.remote

import android.content.Context
import app.api2.AppUpdateApi
import app.data.source.RemoteAppUpdateDataSource
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

class AppUpdateStatusRemoteDataSourceImpl(
    val retrofitAppUpdateStatus: AppUpdateApi,
    val context: Context,
) : RemoteAppUpdateDataSource {
    /**
     * The package name is read from the Context on each call, so the status asked for is that of
     * the running app's package.
     */
    override suspend fun getAppUpdateStatus(): ApiModel<AppUpdateStatusResponseModel> {
        val packageName = context.packageName
        return retrofitAppUpdateStatus.getAppUpdateStatus(
            packageName = packageName
        )
    }
}

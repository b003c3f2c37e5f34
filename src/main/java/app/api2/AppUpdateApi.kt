/*
 * Fetches the app update status from the settings endpoint; since the defaulted key comes before
 * packageName, callers that omit key must pass packageName by name.
 */
package app.api2

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface AppUpdateApi {

    @GET("p/menu/setting/v1")
    suspend fun getAppUpdateStatus(
        @Query("key") key: String = "AppUpdateStatus",
        @Query("app") packageName: String
    ): ApiModel<AppUpdateStatusResponseModel>
}

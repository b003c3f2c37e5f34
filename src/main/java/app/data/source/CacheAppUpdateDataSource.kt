package app.data.source

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import kotlinx.coroutines.flow.Flow

/**
 * The stored update status of this app. Its caller is AppUpdateStatusRepositoryImp, which names it
 * datasource.CacheAppUpdateDataSource.
 */
interface CacheAppUpdateDataSource {
    fun getAppUpdateStatus(): Flow<AppUpdateStatusModel>
    suspend fun saveAppUpdateStatus(model: AppUpdateStatusModel)
}

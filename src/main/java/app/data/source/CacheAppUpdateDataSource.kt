package app.data.source

import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import kotlinx.coroutines.flow.Flow

/**
 * The stored update status of this app. Written from its caller (AppUpdateStatusRepositoryImp,
 * which names it datasource.CacheAppUpdateDataSource); the tree lacks it.
 */
interface CacheAppUpdateDataSource {
    fun getAppUpdateStatus(): Flow<AppUpdateStatusModel>
    suspend fun saveAppUpdateStatus(model: AppUpdateStatusModel)
}

/*
 * Refreshes app update data and exposes its status as a Flow; both calls suspend.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import kotlinx.coroutines.flow.Flow

interface AppUpdateRepository {
    suspend fun refreshAppUpdate()
    suspend fun getAppUpdateStatus(): Flow<Resource<AppUpdateStatusModel>>
}

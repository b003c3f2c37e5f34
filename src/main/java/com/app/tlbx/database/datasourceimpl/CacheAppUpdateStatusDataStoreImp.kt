package com.app.tlbx.database.datasourceimpl

import android.content.Context
import app.data.source.CacheAppUpdateDataSource
import app.database.dao.AppUpdateCacheDao
import app.update.entity.AppUpdateStatus
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps the update status in the app_update_cache row of this package, as the model's JSON.
 * The component builds it from the DAO, a context and Moshi.
 */
class CacheAppUpdateStatusDataStoreImp(
    private val appUpdateCacheDao: AppUpdateCacheDao,
    private val context: Context,
    moshi: Moshi,
) : CacheAppUpdateDataSource {

    private val adapter = moshi.adapter(AppUpdateStatusModel::class.java)

    /** Emits nothing until a status has been saved. */
    override fun getAppUpdateStatus(): Flow<AppUpdateStatusModel> =
        appUpdateCacheDao.getUpdateStatus(context.packageName)
            .mapNotNull { row -> row?.appUpdateStatusData?.let { adapter.fromJson(it) } }

    override suspend fun saveAppUpdateStatus(model: AppUpdateStatusModel) {
        appUpdateCacheDao.insertUpdateStatus(AppUpdateStatus(context.packageName, adapter.toJson(model)))
    }
}

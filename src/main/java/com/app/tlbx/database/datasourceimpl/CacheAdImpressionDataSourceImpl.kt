/*
 * Converts between the impression models and the AdImpressionDao entities so that impressions can
 * be stored and read back. Single models go through toImpressionEntity, request models are built
 * field by field, and reads map back with toImpressionRequestModel. Deletion matches rows by uid.
 */
package com.app.tlbx.database.datasourceimpl

import app.ad.AdImpressionRepository
import app.ads.impression.AdImpressionEntity
import app.database.dao.AdImpressionDao
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel
import mapper.toImpressionEntity
import mapper.toImpressionRequestModel

/** The ad impressions kept on the device (Room table ad_impression), mapped by mapper/AdImpressionMapperKt. */
class CacheAdImpressionDataSourceImpl(private val adImpressionDao: AdImpressionDao) : AdImpressionRepository {

    override suspend fun insertImpression(imp: AdImpressionModel) =
        adImpressionDao.insertImpression(imp.toImpressionEntity())

    /**
     * Makes one DAO call per impression, so the inserts are not grouped in a shared transaction.
     */
    override suspend fun insertImpressions(imps: List<AdImpressionRequestModel>) = imps.forEach {
        // The request's uid is kept, so deleteImpressions can match this row later.
        adImpressionDao.insertImpression(
            AdImpressionEntity(it.uid, it.adId, it.pageId, it.widgetId, it.campaignId, it.shortcutId, it.actionTime, it.mode, it.dailyView, it.dailyClick)
        )
    }

    /**
     * Returns whatever getOldestImpressions yields for limit, mapped to request models.
     */
    override suspend fun getRecentImpressions(limit: Int): List<AdImpressionRequestModel> =
        adImpressionDao.getOldestImpressions(limit).map { it.toImpressionRequestModel() }

    override suspend fun clearImpressions() = adImpressionDao.deleteOldImpressions()

    /**
     * Only the uids are passed on; the rest of each model is ignored.
     */
    override suspend fun deleteImpressions(imps: List<AdImpressionRequestModel>) =
        adImpressionDao.deleteImpressions(imps.map { it.uid })
}

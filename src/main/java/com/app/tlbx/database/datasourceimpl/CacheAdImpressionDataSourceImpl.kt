package com.app.tlbx.database.datasourceimpl

import app.ad.AdImpressionRepository
import app.ads.impression.AdImpressionEntity
import app.database.dao.AdImpressionDao
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel
import com.app.tlbx.domain.model.ad.AdImpressionMode

/** The ad impressions kept on the device (Room table ad_impression). */
class CacheAdImpressionDataSourceImpl(private val adImpressionDao: AdImpressionDao) : AdImpressionRepository {

    override suspend fun insertImpression(imp: AdImpressionModel) =
        adImpressionDao.insertImpression(
            AdImpressionEntity(
                adId = imp.adId, pageId = imp.pageId, widgetId = imp.widgetId, campaignId = imp.campaignId,
                shortcutId = imp.shortcutId, mode = imp.mode,
                // A view counts in daily_view, a click in daily_click.
                dailyView = (if (imp.mode == AdImpressionMode.VIEW) 1 else 0).toByte(),
                dailyClick = (if (imp.mode == AdImpressionMode.Click) 1 else 0).toByte()
            )
        )

    override suspend fun insertImpressions(imps: List<AdImpressionRequestModel>) = imps.forEach {
        adImpressionDao.insertImpression(
            AdImpressionEntity(it.uid, it.adId, it.pageId, it.widgetId, it.campaignId, it.shortcutId, it.actionTime, it.mode, it.dailyView, it.dailyClick)
        )
    }

    override suspend fun getRecentImpressions(limit: Int): List<AdImpressionRequestModel> =
        adImpressionDao.getOldestImpressions(limit).map {
            AdImpressionRequestModel(it.uid, it.adId, it.pageId, it.widgetId, it.campaignId, it.shortcutId, it.actionTime, it.mode, it.dailyView, it.dailyClick)
        }

    override suspend fun clearImpressions() = adImpressionDao.deleteOldImpressions()
}

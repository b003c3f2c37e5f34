package com.app.tlbx.database.datasourceimpl

import app.analytics.entity.UserActivityEntity
import app.data.source.UserActivityDao
import com.app.tlbx.domain.model.useractivity.UserActivityModel

/** The user activities kept on the device until they are sent (Room table user_activity). */
class CacheUserActivityDataSourceImpl(
    private val userActivityDao: app.database.dao.UserActivityDao
) : UserActivityDao {

    override suspend fun insertActivity(activity: UserActivityModel) =
        userActivityDao.insertActivity(activity.toEntity())

    override suspend fun insertActivities(activities: List<UserActivityModel>) =
        activities.forEach { userActivityDao.insertActivity(it.toEntity()) }

    override suspend fun getRecentActivities(limit: Int): List<UserActivityModel> =
        userActivityDao.getRecentActivities(limit).map { it.toModel() }

    override suspend fun deleteAllActivities() =
        userActivityDao.deleteActivities(userActivityDao.getRecentActivities(Int.MAX_VALUE))

    private fun UserActivityModel.toEntity() = UserActivityEntity(
        eventId = this.eventId,
        `object` = this.`object`,
        objectType = this.objectType,
        action = this.action,
        device = this.device,
        deviceBrand = this.deviceBrand,
        osName = this.osName,
        osVersion = this.osVersion,
        userId = this.userId,
        region = this.region,
        isp = this.isp,
        fcm = this.fcm,
        androidId = this.androidId,
        uniqueInstallationId = this.uniqueInstallationId,
        mobile = this.mobile,
        screenSize = this.screenSize,
        appVersion = this.appVersion,
        appLanguage = this.appLanguage,
        market = this.market,
        adIsSuccess = this.adIsSuccess,
        adId = this.adId,
        videoDuration = this.videoDuration,
        videoWatchTime = this.videoWatchTime,
        videoPauseTime = this.videoPauseTime,
        videoId = this.videoId,
        paymentIsInvoice = this.paymentIsInvoice,
        paymentAmount = this.paymentAmount,
        paymentTransactionId = this.paymentTransactionId,
        paymentDone = this.paymentDone,
        paymentMessage = this.paymentMessage,
        paymentType = this.paymentType,
        session = this.session,
        actionTime = this.actionTime
    )

    private fun UserActivityEntity.toModel() = UserActivityModel(
        eventId = this.eventId,
        `object` = this.`object`,
        objectType = this.objectType,
        action = this.action,
        device = this.device,
        deviceBrand = this.deviceBrand,
        osName = this.osName,
        osVersion = this.osVersion,
        userId = this.userId,
        region = this.region,
        isp = this.isp,
        fcm = this.fcm,
        androidId = this.androidId,
        uniqueInstallationId = this.uniqueInstallationId,
        mobile = this.mobile,
        screenSize = this.screenSize,
        appVersion = this.appVersion,
        appLanguage = this.appLanguage,
        market = this.market,
        adIsSuccess = this.adIsSuccess,
        adId = this.adId,
        videoDuration = this.videoDuration,
        videoWatchTime = this.videoWatchTime,
        videoPauseTime = this.videoPauseTime,
        videoId = this.videoId,
        paymentIsInvoice = this.paymentIsInvoice,
        paymentAmount = this.paymentAmount,
        paymentTransactionId = this.paymentTransactionId,
        paymentDone = this.paymentDone,
        paymentMessage = this.paymentMessage,
        paymentType = this.paymentType,
        session = this.session,
        actionTime = this.actionTime
    )
}

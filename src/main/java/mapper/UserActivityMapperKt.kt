/*
 * Converts user activity events between the stored UserActivityEntity and the domain
 * UserActivityModel in both directions. Both functions pass the same 33 fields under the same
 * names, with no conversion. These cover the event and its action time, device and OS details, app
 * and market details, ad, video and payment outcomes, and the session. Because nothing is
 * transformed, a field added to one type must be added to both functions, or the other side will
 * not get its value.
 */
package mapper

import app.analytics.entity.UserActivityEntity
import com.app.tlbx.domain.model.useractivity.UserActivityModel

/**
 * The field named object is a Kotlin keyword, so it is written in backticks on both sides of each
 * assignment.
 */
fun UserActivityEntity.toUserActivityModel(): UserActivityModel{
    return UserActivityModel(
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

/**
 * Sets exactly the fields that toUserActivityModel reads, so an event mapped to the model and back
 * keeps the same value in all 33 of them.
 */
fun UserActivityModel.toUserActivityEntity(): UserActivityEntity{
    return UserActivityEntity(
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

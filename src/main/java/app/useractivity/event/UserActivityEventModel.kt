/*
 * Carries one user activity event and turns it into a UserActivityModel record. The event holds
 * what was acted on, its object type and action, plus optional ad, video and payment details.
 * toUserActivityModel adds the device, user, app and session context that the caller supplies.
 */
package app.useractivity.event

import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.useractivity.UserActivityModel
import com.app.tlbx.domain.model.useractivity.UserActivityObjectTypes

/**
 * Every optional detail defaults to null, so a caller sets only the fields that apply to its event
 * and the rest stay null in the built model.
 */
data class UserActivityEventModel(
    val `object`: String?,
    val objectType: UserActivityObjectTypes,
    val action: UserActivityActions,
    val adIsSuccess: String? = null,
    val videoDuration: String? = null,
    val videoWatchTime: String? = null,
    val videoPauseTime: String? = null,
    val videoId: String? = null,
    val paymentIsInvoice: String? = null,
    val paymentAmount: String? = null,
    val paymentTransactionId: String? = null,
    val paymentDone: String? = null,
    val paymentMessage: String? = null,
    val paymentType: String? = null
) {
    /**
     * objectType and action are written as their stringValue. Every other value, including the
     * nullable context arguments, is passed through unchanged with no checks or fallbacks.
     */
    fun toUserActivityModel(
        device: String,
        deviceBrand: String,
        osName: String,
        osVersion: String,
        userId: String?,
        region: String?,
        isp: String?,
        fcm: String?,
        androidId: String?,
        uniqueInstallationId: String?,
        adId: String?,
        mobile: String?,
        screenSize: String,
        appVersion: String,
        appLanguage: String,
        market: String,
        session: String
    ): UserActivityModel {

        // Each argument goes to the UserActivityModel field of the same name (the JSON keys).
        val userActivityModel = UserActivityModel(
            `object` = `object`,
            objectType = objectType.stringValue,
            action = action.stringValue,
            device = device,
            deviceBrand = deviceBrand,
            osName = osName,
            osVersion = osVersion,
            userId = userId,
            region = region,
            isp = isp,
            fcm = fcm,
            androidId = androidId,
            uniqueInstallationId = uniqueInstallationId,
            mobile = mobile,
            screenSize = screenSize,
            appVersion = appVersion,
            appLanguage = appLanguage,
            market = market,
            adIsSuccess = adIsSuccess,
            adId = adId,
            videoDuration = videoDuration,
            videoWatchTime = videoWatchTime,
            videoPauseTime = videoPauseTime,
            videoId = videoId,
            paymentIsInvoice = paymentIsInvoice,
            paymentAmount = paymentAmount,
            paymentTransactionId = paymentTransactionId,
            paymentDone = paymentDone,
            paymentMessage = paymentMessage,
            paymentType = paymentType,
            session = session
        )

        // Each call builds a new UserActivityModel, and the immutable event can be converted again
        // with different context.
        return userActivityModel
    }
}

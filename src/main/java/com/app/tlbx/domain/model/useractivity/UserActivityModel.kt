/*
 * Describes a single user activity event as one flat record that Moshi converts to and from JSON.
 * It bundles device, app, region, ad, video and payment details with the action itself. Only
 * eventId and actionTime have defaults: each new instance gets a fresh random UUID and the string
 * form of ClockProvider.now().time, both fixed when the object is built.
 */
package com.app.tlbx.domain.model.useractivity

import clock.ClockProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi's code generator builds the adapter for this class. Every JSON name equals its property
 * name, and object needs backticks only because it is a Kotlin keyword. Flags, durations and
 * amounts are all held as strings, so callers must format them. When decoding, a missing non-null
 * field that has no default makes the adapter throw.
 */
@JsonClass(generateAdapter = true)
data class UserActivityModel(
    @param:Json(name = "eventId") val eventId: String = UUID.randomUUID().toString(),
    @param:Json(name = "object") val `object`: String?,
    @param:Json(name = "objectType") val objectType: String?,
    @param:Json(name = "action") val action: String?,
    @param:Json(name = "device") val device: String,
    @param:Json(name = "deviceBrand") val deviceBrand: String,
    @param:Json(name = "osName") val osName: String,
    @param:Json(name = "osVersion") val osVersion: String,
    @param:Json(name = "userId") val userId: String?,
    @param:Json(name = "region") val region: String?,
    @param:Json(name = "isp") val isp: String?,
    @param:Json(name = "fcm") val fcm: String?,
    @param:Json(name = "androidId") val androidId: String?,
    @param:Json(name = "uniqueInstallationId") val uniqueInstallationId: String?,
    @param:Json(name = "mobile") val mobile: String?,
    @param:Json(name = "screenSize") val screenSize: String,
    @param:Json(name = "appVersion") val appVersion: String,
    @param:Json(name = "appLanguage") val appLanguage: String,
    @param:Json(name = "market") val market: String,
    @param:Json(name = "adIsSuccess") val adIsSuccess: String?,
    @param:Json(name = "adId") val adId: String?,
    @param:Json(name = "videoDuration") val videoDuration: String?,
    @param:Json(name = "videoWatchTime") val videoWatchTime: String?,
    @param:Json(name = "videoPauseTime") val videoPauseTime: String?,
    @param:Json(name = "videoId") val videoId: String?,
    @param:Json(name = "paymentIsInvoice") val paymentIsInvoice: String?,
    @param:Json(name = "paymentAmount") val paymentAmount: String?,
    @param:Json(name = "paymentTransactionId") val paymentTransactionId: String?,
    @param:Json(name = "paymentDone") val paymentDone: String?,
    @param:Json(name = "paymentMessage") val paymentMessage: String?,
    @param:Json(name = "paymentType") val paymentType: String?,
    @param:Json(name = "session") val session: String,
    @param:Json(name = "actionTime") val actionTime: String = ClockProvider.now().time.toString()
)

/*
 * Reads a user activity event from a flat JSON object of 33 keys into UserActivityModel and writes
 * it back with the same keys in the same order. Every value is a string: 11 keys must be non-null
 * and go through stringAdapter, while the other 22 may be null and go through
 * nullableStringAdapter. Missing required keys are checked only once the whole object has been
 * read. At that point eventId and actionTime are filled in with defaults, and any of the nine
 * others causes a failure.
 */
package com.app.tlbx.domain.model.useractivity

import clock.ClockProvider
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
public class UserActivityModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserActivityModel>() {
  /**
   * Each name's index is its branch number in fromJson, from 0 for eventId to 32 for actionTime.
   * Adding a key means adding it here, adding a branch with its index and writing it in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "object", "objectType", "action", "device", "deviceBrand", "osName", "osVersion", "userId", "region", "isp", "fcm", "androidId", "uniqueInstallationId", "mobile", "screenSize", "appVersion", "appLanguage", "market", "adIsSuccess", "adId", "videoDuration", "videoWatchTime", "videoPauseTime", "videoId", "paymentIsInvoice", "paymentAmount", "paymentTransactionId", "paymentDone", "paymentMessage", "paymentType", "session", "actionTime")

  /**
   * stringAdapter and nullableStringAdapter come from the same String lookup and differ only in
   * declared type. Non-null is enforced by the elvis throw after each stringAdapter read, not by
   * the adapter itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "object")

  /**
   * 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserActivityModel").append(')') }

  override fun fromJson(reader: JsonReader): UserActivityModel {
    // Every local starts null, so after the loop a null means the key was absent, even for fields
    // the model declares non-null.
    var eventId: String? = null
    // object is a Kotlin keyword, so the local and the property are written as escaped identifiers
    // to keep the JSON name.
    var `object`: String? = null
    var objectType: String? = null
    var action: String? = null
    var device: String? = null
    var deviceBrand: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var userId: String? = null
    var region: String? = null
    var isp: String? = null
    var fcm: String? = null
    var androidId: String? = null
    var uniqueInstallationId: String? = null
    var mobile: String? = null
    var screenSize: String? = null
    var appVersion: String? = null
    var appLanguage: String? = null
    var market: String? = null
    var adIsSuccess: String? = null
    var adId: String? = null
    var videoDuration: String? = null
    var videoWatchTime: String? = null
    var videoPauseTime: String? = null
    var videoId: String? = null
    var paymentIsInvoice: String? = null
    var paymentAmount: String? = null
    var paymentTransactionId: String? = null
    var paymentDone: String? = null
    var paymentMessage: String? = null
    var paymentType: String? = null
    var session: String? = null
    var actionTime: String? = null
    reader.beginObject()
    // Keys may come in any order, since each is matched by name rather than by position.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, naming that key, whereas an
        // absent key is caught only after the loop. For eventId this means a null throws but an
        // absent key gets a fresh UUID.
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
        1 -> `object` = nullableStringAdapter.fromJson(reader)
        2 -> objectType = nullableStringAdapter.fromJson(reader)
        3 -> action = nullableStringAdapter.fromJson(reader)
        4 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        5 -> deviceBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceBrand", "deviceBrand", reader)
        6 -> osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName", reader)
        7 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
        // userId and the other optional keys accept null and simply stay null when absent.
        8 -> userId = nullableStringAdapter.fromJson(reader)
        9 -> region = nullableStringAdapter.fromJson(reader)
        10 -> isp = nullableStringAdapter.fromJson(reader)
        11 -> fcm = nullableStringAdapter.fromJson(reader)
        12 -> androidId = nullableStringAdapter.fromJson(reader)
        13 -> uniqueInstallationId = nullableStringAdapter.fromJson(reader)
        14 -> mobile = nullableStringAdapter.fromJson(reader)
        15 -> screenSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenSize", "screenSize", reader)
        16 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
        17 -> appLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLanguage", "appLanguage", reader)
        18 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market", "market", reader)
        19 -> adIsSuccess = nullableStringAdapter.fromJson(reader)
        20 -> adId = nullableStringAdapter.fromJson(reader)
        21 -> videoDuration = nullableStringAdapter.fromJson(reader)
        22 -> videoWatchTime = nullableStringAdapter.fromJson(reader)
        23 -> videoPauseTime = nullableStringAdapter.fromJson(reader)
        24 -> videoId = nullableStringAdapter.fromJson(reader)
        25 -> paymentIsInvoice = nullableStringAdapter.fromJson(reader)
        26 -> paymentAmount = nullableStringAdapter.fromJson(reader)
        27 -> paymentTransactionId = nullableStringAdapter.fromJson(reader)
        28 -> paymentDone = nullableStringAdapter.fromJson(reader)
        29 -> paymentMessage = nullableStringAdapter.fromJson(reader)
        30 -> paymentType = nullableStringAdapter.fromJson(reader)
        // session has no default, so it must be present and non-null.
        31 -> session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session", reader)
        32 -> actionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTime", "actionTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-key checks below run only after endObject, when all keys have been consumed, so
    // the first missing one in argument order is reported. With device and session both absent,
    // device is named.
    reader.endObject()
    // Defaults are computed at parse time. Parsing the same JSON without eventId twice gives two
    // different ids, and a missing actionTime is stamped with what ClockProvider.now() gives when
    // the event is read, not when it happened.
    return UserActivityModel(
        // eventId and actionTime take the class defaults when absent, as the defaults constructor would.
        eventId = eventId ?: UUID.randomUUID().toString(),
        `object` = `object`,
        objectType = objectType,
        action = action,
        device = device ?: throw Util.missingProperty("device", "device", reader),
        deviceBrand = deviceBrand ?: throw Util.missingProperty("deviceBrand", "deviceBrand", reader),
        osName = osName ?: throw Util.missingProperty("osName", "osName", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        userId = userId,
        region = region,
        isp = isp,
        fcm = fcm,
        androidId = androidId,
        uniqueInstallationId = uniqueInstallationId,
        mobile = mobile,
        screenSize = screenSize ?: throw Util.missingProperty("screenSize", "screenSize", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        appLanguage = appLanguage ?: throw Util.missingProperty("appLanguage", "appLanguage", reader),
        market = market ?: throw Util.missingProperty("market", "market", reader),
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
        session = session ?: throw Util.missingProperty("session", "session", reader),
        actionTime = actionTime ?: ClockProvider.now().time.toString()
    )
  }

  /**
   * The 11 required strings go through stringAdapter and the 22 optional ones through
   * nullableStringAdapter. A null optional value is written as null or dropped, depending on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserActivityModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("object")
    nullableStringAdapter.toJson(writer, value_.`object`)
    writer.name("objectType")
    nullableStringAdapter.toJson(writer, value_.objectType)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("deviceBrand")
    stringAdapter.toJson(writer, value_.deviceBrand)
    writer.name("osName")
    stringAdapter.toJson(writer, value_.osName)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("isp")
    nullableStringAdapter.toJson(writer, value_.isp)
    writer.name("fcm")
    nullableStringAdapter.toJson(writer, value_.fcm)
    writer.name("androidId")
    nullableStringAdapter.toJson(writer, value_.androidId)
    writer.name("uniqueInstallationId")
    nullableStringAdapter.toJson(writer, value_.uniqueInstallationId)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("screenSize")
    stringAdapter.toJson(writer, value_.screenSize)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("appLanguage")
    stringAdapter.toJson(writer, value_.appLanguage)
    writer.name("market")
    stringAdapter.toJson(writer, value_.market)
    writer.name("adIsSuccess")
    nullableStringAdapter.toJson(writer, value_.adIsSuccess)
    writer.name("adId")
    nullableStringAdapter.toJson(writer, value_.adId)
    writer.name("videoDuration")
    nullableStringAdapter.toJson(writer, value_.videoDuration)
    writer.name("videoWatchTime")
    nullableStringAdapter.toJson(writer, value_.videoWatchTime)
    writer.name("videoPauseTime")
    nullableStringAdapter.toJson(writer, value_.videoPauseTime)
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value_.videoId)
    writer.name("paymentIsInvoice")
    nullableStringAdapter.toJson(writer, value_.paymentIsInvoice)
    writer.name("paymentAmount")
    nullableStringAdapter.toJson(writer, value_.paymentAmount)
    writer.name("paymentTransactionId")
    nullableStringAdapter.toJson(writer, value_.paymentTransactionId)
    writer.name("paymentDone")
    nullableStringAdapter.toJson(writer, value_.paymentDone)
    writer.name("paymentMessage")
    nullableStringAdapter.toJson(writer, value_.paymentMessage)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    // An eventId or actionTime filled in by fromJson's defaults is written out here, so it keeps
    // its value on the next read.
    writer.name("actionTime")
    stringAdapter.toJson(writer, value_.actionTime)
    writer.endObject()
  }
}

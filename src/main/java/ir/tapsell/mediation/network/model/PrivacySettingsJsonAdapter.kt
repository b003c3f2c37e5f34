/*
 * Converts PrivacySettings to and from a JSON object with three keys, handing each value to an
 * adapter obtained from Moshi. userConsentStatus and sdkConsentStatus are required: an explicit
 * null fails as soon as it is read, and a missing key fails once the whole object has been
 * consumed. installationSource may be null or absent, and both give null.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.gdpr.UserConsentStatus

internal class PrivacySettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrivacySettings>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("userConsentStatus", "sdkConsentStatus", "installationSource")

  private val userConsentStatusAdapter: JsonAdapter<UserConsentStatus> =
      moshi.adapter<UserConsentStatus>(UserConsentStatus::class.java, emptySet(),
          "userConsentStatus")

  private val sdkConsentStatusAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "sdkConsentStatus")

  private val installationSourceAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "installationSource")

  override fun fromJson(reader: JsonReader): PrivacySettings {
    // Nullable locals let the end-of-object check tell a missing key apart from one that was read.
    var userConsentStatus: UserConsentStatus? = null
    var sdkConsentStatus: Boolean? = null
    var installationSource: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            userConsentStatus = userConsentStatusAdapter.fromJson(reader)
            if (userConsentStatus == null) {
                throw Util.unexpectedNull("userConsentStatus", "userConsentStatus", reader)
            }
        }
        1 -> {
            sdkConsentStatus = sdkConsentStatusAdapter.fromJson(reader)
            if (sdkConsentStatus == null) {
                throw Util.unexpectedNull("sdkConsentStatus", "sdkConsentStatus", reader)
            }
        }
        2 -> {
            // There is no null check here because the field is declared String?.
            installationSource = installationSourceAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis operator throws for a required key that never appeared. For example,
    // {"sdkConsentStatus":true} fails on userConsentStatus.
    return PrivacySettings(
        userConsentStatus = userConsentStatus ?:
            throw Util.missingProperty("userConsentStatus", "userConsentStatus", reader),
        sdkConsentStatus = sdkConsentStatus ?:
            throw Util.missingProperty("sdkConsentStatus", "sdkConsentStatus",
            reader),
        installationSource = installationSource)
  }

  /**
   * Unlike fromJson, this rejects a null value outright, so callers who want null output must wrap
   * the adapter with nullSafe(). All three keys are written in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: PrivacySettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userConsentStatus")
    userConsentStatusAdapter.toJson(writer, value.userConsentStatus)
    writer.name("sdkConsentStatus")
    sdkConsentStatusAdapter.toJson(writer, value.sdkConsentStatus)
    writer.name("installationSource")
    installationSourceAdapter.toJson(writer, value.installationSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(PrivacySettings)") }
}

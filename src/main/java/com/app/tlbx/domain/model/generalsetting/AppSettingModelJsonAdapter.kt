/*
 * Converts JSON objects to and from AppSettingModel with Moshi; all eleven properties are strings.
 * fromJson reads the object's keys once, matches each against the prepared options and stores the
 * value in a local. It builds the model only after the object closes, so every key must have
 * appeared. toJson writes the same eleven keys in a fixed order through one shared string adapter.
 * Key matching is case-sensitive: "app" is lowercase while the other ten keys start with a
 * capital.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppSettingModel>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app",
      "AppLastVersion",
      "ExitMessage",
      "ForceUpdate",
      "Id",
      "Market",
      "RateBtnTitle",
      "UpdateMsg",
      "UpdateUrl",
      "Version",
      "WhatsNew")

  /**
   * This one String adapter reads and writes every property, not just "app".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "app")

  /**
   * Every local starts null, so a null after the loop means the key never appeared. A key given
   * twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AppSettingModel {
    reader.beginObject()
    var app: String? = null
    var appLastVersion: String? = null
    var exitMessage: String? = null
    var forceUpdate: String? = null
    var id: String? = null
    var market: String? = null
    var rateBtnTitle: String? = null
    var updateMsg: String? = null
    var updateUrl: String? = null
    var version: String? = null
    var whatsNew: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options and leaves that name unread.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key. Extra fields
          // in the input are therefore ignored instead of rejected.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull. An absent key is different and
          // fails later with missingProperty.
          app = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
        }
        1 -> {
          appLastVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLastVersion",
              "AppLastVersion", reader)
        }
        2 -> {
          exitMessage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exitMessage",
              "ExitMessage", reader)
        }
        3 -> {
          forceUpdate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpdate",
              "ForceUpdate", reader)
        }
        4 -> {
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        5 -> {
          market = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market", "Market", reader)
        }
        6 -> {
          rateBtnTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateBtnTitle",
              "RateBtnTitle", reader)
        }
        7 -> {
          updateMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateMsg", "UpdateMsg",
              reader)
        }
        8 -> {
          updateUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUrl", "UpdateUrl",
              reader)
        }
        9 -> {
          version = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
        }
        10 -> {
          whatsNew = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whatsNew", "WhatsNew",
              reader)
        }
      }
    }
    // Absent keys are reported only after the whole object is read, and the first one in
    // constructor order is named. For example, an object holding only "app" fails on
    // appLastVersion.
    reader.endObject()
    return AppSettingModel(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        appLastVersion = appLastVersion ?: throw Util.missingProperty("appLastVersion", "AppLastVersion", reader),
        exitMessage = exitMessage ?: throw Util.missingProperty("exitMessage", "ExitMessage", reader),
        forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "ForceUpdate", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        market = market ?: throw Util.missingProperty("market", "Market", reader),
        rateBtnTitle = rateBtnTitle ?: throw Util.missingProperty("rateBtnTitle", "RateBtnTitle", reader),
        updateMsg = updateMsg ?: throw Util.missingProperty("updateMsg", "UpdateMsg", reader),
        updateUrl = updateUrl ?: throw Util.missingProperty("updateUrl", "UpdateUrl", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        whatsNew = whatsNew ?: throw Util.missingProperty("whatsNew", "WhatsNew", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppSettingModel?) {
    // A null model throws instead of writing JSON null. Wrapping the adapter with nullSafe()
    // handles null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The written keys match options exactly, so the object fromJson reads back equals the model.
    writer.name("app")
    this.stringAdapter.toJson(writer, value_.app)
    writer.name("AppLastVersion")
    this.stringAdapter.toJson(writer, value_.appLastVersion)
    writer.name("ExitMessage")
    this.stringAdapter.toJson(writer, value_.exitMessage)
    writer.name("ForceUpdate")
    this.stringAdapter.toJson(writer, value_.forceUpdate)
    writer.name("Id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("Market")
    this.stringAdapter.toJson(writer, value_.market)
    writer.name("RateBtnTitle")
    this.stringAdapter.toJson(writer, value_.rateBtnTitle)
    writer.name("UpdateMsg")
    this.stringAdapter.toJson(writer, value_.updateMsg)
    writer.name("UpdateUrl")
    this.stringAdapter.toJson(writer, value_.updateUrl)
    writer.name("Version")
    this.stringAdapter.toJson(writer, value_.version)
    writer.name("WhatsNew")
    this.stringAdapter.toJson(writer, value_.whatsNew)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for "AppSettingModel"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("AppSettingModel").append(')')
  }
}

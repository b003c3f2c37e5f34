/*
 * Converts SentryEventModel to and from a JSON object, handing each property to a Moshi adapter
 * built once in the constructor. fromJson matches each key to an index in a fixed options list and
 * stores the value in a local. It then builds the model, applying the data class's defaults for
 * platform and environment and failing when level is absent. toJson writes the same ten keys in a
 * fixed order and passes null values straight to the nullable adapters.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


import com.squareup.moshi.internal.Util

public class SentryEventModelJsonAdapter(moshi: Moshi) : JsonAdapter<SentryEventModel>() {
  /**
   * The when branches in fromJson select by position in this list (0 is platform, 9 is
   * sentry.interfaces.Exception), so reordering it without renumbering them would store values in
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "level", "message",
      "release", "modules", "contexts", "tags", "environment", "extra",
      "sentry.interfaces.Exception")

  /**
   * Shared by platform, level and environment; for these keys fromJson rejects a JSON null instead
   * of falling back to a default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val modulesAdapter: JsonAdapter<ModulesModel?> = moshi.adapter(ModulesModel::class.java, emptySet(), "modules")

  private val contextsAdapter: JsonAdapter<ContextModel?> = moshi.adapter(ContextModel::class.java, emptySet(), "contexts")

  private val tagsAdapter: JsonAdapter<TagsModel?> = moshi.adapter(TagsModel::class.java, emptySet(), "tags")

  /**
   * The map's values are typed Any, so Moshi's standard object adapter chooses their runtime
   * types, for example reading JSON numbers as Double.
   */
  private val extraAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "extra")

  /**
   * The name passed for error paths is the Kotlin property exception, not the JSON key
   * sentry.interfaces.Exception.
   */
  private val exceptionAdapter: JsonAdapter<List<ExceptionModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ExceptionModel::class.java), emptySet(), "exception")

  /**
   * 38 is the exact length of GeneratedJsonAdapter(SentryEventModel).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SentryEventModel").append(')') }

  override fun fromJson(reader: JsonReader): SentryEventModel {
    reader.beginObject()
    // Every local starts null so that, after the loop, a key that never appeared can be told apart
    // from one that was read.
    var platform: String? = null
    var level: String? = null
    var message: String? = null
    var release: String? = null
    var modules: ModulesModel? = null
    var contexts: ContextModel? = null
    var tags: TagsModel? = null
    var environment: String? = null
    var extra: Map<String, Any?>? = null
    var exception: List<ExceptionModel>? = null
    
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key; if a key repeats,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null here throws, although a missing platform key later becomes "java".
        0 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
        1 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> release = nullableStringAdapter.fromJson(reader)
        4 -> modules = modulesAdapter.fromJson(reader)
        5 -> contexts = contextsAdapter.fromJson(reader)
        6 -> tags = tagsAdapter.fromJson(reader)
        // As with platform, null throws, while an absent key later defaults to "production".
        7 -> environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment", "environment", reader)
        8 -> extra = extraAdapter.fromJson(reader)
        9 -> exception = exceptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"level":"error"} yields platform "java", environment "production" and null for
    // everything else; an object without level throws missingProperty.
    return SentryEventModel(
        platform = platform ?: "java",
        level = level ?: throw Util.missingProperty("level", "level", reader),
        message = message,
        release = release,
        modules = modules,
        contexts = contexts,
        tags = tags,
        environment = environment ?: "production",
        extra = extra,
        exception = exception
    )
  }

  override fun toJson(writer: JsonWriter, result: SentryEventModel?) {
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; whether such a null reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, result.platform)
    writer.name("level")
    stringAdapter.toJson(writer, result.level)
    writer.name("message")
    nullableStringAdapter.toJson(writer, result.message)
    writer.name("release")
    nullableStringAdapter.toJson(writer, result.release)
    writer.name("modules")
    modulesAdapter.toJson(writer, result.modules)
    writer.name("contexts")
    contextsAdapter.toJson(writer, result.contexts)
    writer.name("tags")
    tagsAdapter.toJson(writer, result.tags)
    writer.name("environment")
    stringAdapter.toJson(writer, result.environment)
    writer.name("extra")
    extraAdapter.toJson(writer, result.extra)
    writer.name("sentry.interfaces.Exception")
    exceptionAdapter.toJson(writer, result.exception)
    writer.endObject()
  }
}

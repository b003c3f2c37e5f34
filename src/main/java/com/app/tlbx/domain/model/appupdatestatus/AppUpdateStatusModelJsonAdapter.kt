/*
 * Converts AppUpdateStatusModel to and from JSON objects with Moshi, mapping each snake_case key
 * to its property. Reading walks the object key by key and fills one local per property. It
 * rejects explicit nulls for required keys and fails at the end if any required key never
 * appeared. The two optional search keys are tracked in a bit mask: when both appear, the class
 * constructor is called directly. Otherwise a reflected constructor that takes the mask supplies
 * defaults for the absent ones, and that constructor is cached for later calls. Writing emits all
 * fourteen keys in a fixed order.
 */
package com.app.tlbx.domain.model.appupdatestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class AppUpdateStatusModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppUpdateStatusModel>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the branch
   * numbers in fromJson; for example "search_url" is 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("update_url", "latest_version",
      "update_title", "update_description", "update_improvements", "update_improvements_title",
      "force_update_title", "force_update_description", "force_update_versions",
      "force_update_improvements", "force_update_improvements_title",
      "latest_force_update_version", "search_mode", "search_url")

  /**
   * One String adapter serves every required text property; a JSON null read through it is
   * rejected by the callers in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updateUrl")

  /**
   * Built for the primitive long type, while results go into boxed Long? locals so that an absent
   * key can be told apart from a value.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "latestVersion")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "updateImprovements")

  /**
   * The element type is the boxed Long, since list elements cannot be primitives.
   */
  private val longListAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "forceUpdateVersions")

  /**
   * Used only for search_mode and search_url, the two properties where null is an accepted value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchMode")

  @Volatile
  private var constructor: Constructor<AppUpdateStatusModel>? = null

  /**
   * The initial capacity of 42 equals the length of the text built.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppUpdateStatusModel").append(')') }

  override fun fromJson(reader: JsonReader): AppUpdateStatusModel {
    // Every local starts null, meaning "not seen yet"; a required one still null after the loop
    // makes construction throw missingProperty.
    var updateUrl: String? = null
    var latestVersion: Long? = null
    var updateTitle: String? = null
    var updateDescription: String? = null
    var updateImprovements: List<String>? = null
    var updateImprovementsTitle: String? = null
    var forceUpdateTitle: String? = null
    var forceUpdateDescription: String? = null
    var forceUpdateVersions: List<Long>? = null
    var forceUpdateImprovements: List<String>? = null
    var forceUpdateImprovementsTitle: String? = null
    var latestForceUpdateVersion: Long? = null
    var searchMode: String? = null
    var searchUrl: String? = null
    // All 32 bits start set; bit 12 stands for searchMode and bit 13 for searchUrl, and a bit is
    // cleared only when its key is read. A bit still set later tells the default-arguments
    // constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped to leave the reader at the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required key fails at once, naming both the Kotlin
          // property and the JSON key.
          updateUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updateUrl",
              "update_url", reader)
        }
        1 -> {
          latestVersion = longAdapter.fromJson(reader) ?: throw unexpectedNull("latestVersion",
              "latest_version", reader)
        }
        2 -> {
          updateTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updateTitle",
              "update_title", reader)
        }
        3 -> {
          updateDescription = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("updateDescription", "update_description", reader)
        }
        4 -> {
          updateImprovements = stringListAdapter.fromJson(reader) ?:
              throw unexpectedNull("updateImprovements", "update_improvements", reader)
        }
        5 -> {
          updateImprovementsTitle = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("updateImprovementsTitle", "update_improvements_title", reader)
        }
        6 -> {
          forceUpdateTitle = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("forceUpdateTitle", "force_update_title", reader)
        }
        7 -> {
          forceUpdateDescription = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("forceUpdateDescription", "force_update_description", reader)
        }
        8 -> {
          forceUpdateVersions = longListAdapter.fromJson(reader) ?:
              throw unexpectedNull("forceUpdateVersions", "force_update_versions", reader)
        }
        9 -> {
          forceUpdateImprovements = stringListAdapter.fromJson(reader) ?:
              throw unexpectedNull("forceUpdateImprovements", "force_update_improvements", reader)
        }
        10 -> {
          forceUpdateImprovementsTitle = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("forceUpdateImprovementsTitle",
              "force_update_improvements_title", reader)
        }
        11 -> {
          latestForceUpdateVersion = longAdapter.fromJson(reader) ?:
              throw unexpectedNull("latestForceUpdateVersion", "latest_force_update_version",
              reader)
        }
        12 -> {
          searchMode = nullableStringAdapter.fromJson(reader)
          // 0x00001000 is bit 12; clearing it records that search_mode was present, even when its
          // value was null.
          mask = mask and (0x00001000).inv()
        }
        13 -> {
          searchUrl = nullableStringAdapter.fromJson(reader)
          // Same as the branch above, for bit 13 (0x00002000) and search_url.
          mask = mask and (0x00002000).inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFCFFF is -1 with bits 12 and 13 cleared, which happens only when both search keys were
    // read, so every argument is explicit and the plain constructor suffices. Example: with only
    // search_mode present, mask is 0xFFFFEFFF, this test fails and the reflected path below runs.
    if (mask == 0xFFFFCFFF.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AppUpdateStatusModel(
        updateUrl = updateUrl ?: throw missingProperty("updateUrl", "update_url", reader),
        latestVersion = latestVersion ?: throw missingProperty("latestVersion", "latest_version",
            reader),
        updateTitle = updateTitle ?: throw missingProperty("updateTitle", "update_title", reader),
        updateDescription = updateDescription ?:
            throw missingProperty("updateDescription", "update_description", reader),
        updateImprovements = updateImprovements ?:
            throw missingProperty("updateImprovements", "update_improvements", reader),
        updateImprovementsTitle = updateImprovementsTitle ?:
            throw missingProperty("updateImprovementsTitle", "update_improvements_title", reader),
        forceUpdateTitle = forceUpdateTitle ?:
            throw missingProperty("forceUpdateTitle", "force_update_title", reader),
        forceUpdateDescription = forceUpdateDescription ?:
            throw missingProperty("forceUpdateDescription", "force_update_description", reader),
        forceUpdateVersions = forceUpdateVersions ?:
            throw missingProperty("forceUpdateVersions", "force_update_versions", reader),
        forceUpdateImprovements = forceUpdateImprovements ?:
            throw missingProperty("forceUpdateImprovements", "force_update_improvements", reader),
        forceUpdateImprovementsTitle = forceUpdateImprovementsTitle ?:
            throw missingProperty("forceUpdateImprovementsTitle", "force_update_improvements_title"
            , reader),
        latestForceUpdateVersion = latestForceUpdateVersion ?:
            throw missingProperty("latestForceUpdateVersion", "latest_force_update_version",
            reader),
        searchMode = searchMode,
        searchUrl = searchUrl
      )
    }
    // The parameter types mirror the data class constructor, followed by the Int mask and the
    // marker type Kotlin adds to its default-arguments constructor; adding or reordering
    // properties requires changing this list too.
    val localConstructor: Constructor<AppUpdateStatusModel> =
        this.constructor ?: AppUpdateStatusModel::class.java.getDeclaredConstructor(String::class.java,
        Long::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        List::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so that later calls skip the reflective lookup.
        this.constructor = it }
    // Required values are still checked with missingProperty. The mask passes through unchanged,
    // so a set bit 12 or 13 makes the constructor use the null default for the matching search
    // field. The trailing null fills the marker slot.
    return localConstructor.newInstance(
      updateUrl ?: throw missingProperty("updateUrl", "update_url", reader),
      latestVersion ?: throw missingProperty("latestVersion", "latest_version", reader),
      updateTitle ?: throw missingProperty("updateTitle", "update_title", reader),
      updateDescription ?: throw missingProperty("updateDescription", "update_description",
          reader),
      updateImprovements ?: throw missingProperty("updateImprovements", "update_improvements",
          reader),
      updateImprovementsTitle ?: throw missingProperty("updateImprovementsTitle",
          "update_improvements_title", reader),
      forceUpdateTitle ?: throw missingProperty("forceUpdateTitle", "force_update_title", reader),
      forceUpdateDescription ?: throw missingProperty("forceUpdateDescription",
          "force_update_description", reader),
      forceUpdateVersions ?: throw missingProperty("forceUpdateVersions", "force_update_versions",
          reader),
      forceUpdateImprovements ?: throw missingProperty("forceUpdateImprovements",
          "force_update_improvements", reader),
      forceUpdateImprovementsTitle ?:
          throw missingProperty("forceUpdateImprovementsTitle", "force_update_improvements_title",
          reader),
      latestForceUpdateVersion ?:
          throw missingProperty("latestForceUpdateVersion", "latest_force_update_version", reader),
      searchMode,
      searchUrl,
      mask,
      null
    )
  }

  /**
   * A null model is refused with an exception; callers who need null support must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AppUpdateStatusModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each name followed by its value through the
    // adapter matching its type.
    writer.beginObject()
    writer.name("update_url")
    stringAdapter.toJson(writer, value_.updateUrl)
    writer.name("latest_version")
    longAdapter.toJson(writer, value_.latestVersion)
    writer.name("update_title")
    stringAdapter.toJson(writer, value_.updateTitle)
    writer.name("update_description")
    stringAdapter.toJson(writer, value_.updateDescription)
    writer.name("update_improvements")
    stringListAdapter.toJson(writer, value_.updateImprovements)
    writer.name("update_improvements_title")
    stringAdapter.toJson(writer, value_.updateImprovementsTitle)
    writer.name("force_update_title")
    stringAdapter.toJson(writer, value_.forceUpdateTitle)
    writer.name("force_update_description")
    stringAdapter.toJson(writer, value_.forceUpdateDescription)
    writer.name("force_update_versions")
    longListAdapter.toJson(writer, value_.forceUpdateVersions)
    writer.name("force_update_improvements")
    stringListAdapter.toJson(writer, value_.forceUpdateImprovements)
    writer.name("force_update_improvements_title")
    stringAdapter.toJson(writer, value_.forceUpdateImprovementsTitle)
    writer.name("latest_force_update_version")
    longAdapter.toJson(writer, value_.latestForceUpdateVersion)
    writer.name("search_mode")
    // The search fields go through the nullable adapter because the model allows null for them.
    nullableStringAdapter.toJson(writer, value_.searchMode)
    writer.name("search_url")
    nullableStringAdapter.toJson(writer, value_.searchUrl)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and RalnonorStorageModel with Moshi, mapping snake_case keys to
 * the model's properties. fromJson collects each key into a local and skips unknown keys. It then
 * builds the model through the primary constructor, or through Kotlin's defaults constructor when
 * the duration key never appeared. That constructor is found by reflection and cached in
 * constructorRef. toJson writes all seven names in a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class RalnonorStorageModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RalnonorStorageModel>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original_file", "duration",
      "preview_file", "total_size", "allow_download", "allow_stream", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "originalFile")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "allowDownload")

  @Volatile
  private var constructorRef: Constructor<RalnonorStorageModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RalnonorStorageModel)"

  public override fun fromJson(reader: JsonReader): RalnonorStorageModel {
    var originalFile: String? = null
    var duration: Int? = null
    var previewFile: String? = null
    var totalSize: String? = null
    var allowDownload: Boolean? = null
    var allowStream: Boolean? = null
    var status: String? = null
    // Each set bit marks a constructor parameter whose default should be used. Starting at -1
    // means every bit is set until a key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> originalFile = stringAdapter.fromJson(reader)
        1 -> {
          duration = integerAdapter.fromJson(reader)
          // Clearing bit 1 (value 2) records that duration was supplied, even as JSON null: -1 and
          // -3 gives -3.
          mask0 = mask0 and -3
        }
        2 -> previewFile = stringAdapter.fromJson(reader)
        3 -> totalSize = stringAdapter.fromJson(reader)
        4 -> allowDownload = booleanAdapter.fromJson(reader)
        5 -> allowStream = booleanAdapter.fromJson(reader)
        6 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -3 means the only defaulted parameter was given, so the plain constructor is
    // called without reflection.
    if (mask0 == -3) {
      return RalnonorStorageModel(
        originalFile = originalFile,
        duration = duration,
        previewFile = previewFile,
        totalSize = totalSize,
        allowDownload = allowDownload,
        allowStream = allowStream,
        status = status
      )
    }
    // The reflective lookup runs once and is stored in the volatile field. Two threads racing here
    // at worst both perform it and store the same constructor.
    val localConstructor = constructorRef ?: RalnonorStorageModel::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    // With mask0 still -1, bit 1 tells the defaults constructor to apply the declared default null
    // for duration. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      originalFile,
      duration,
      previewFile,
      totalSize,
      allowDownload,
      allowStream,
      status,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorStorageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original_file")
    stringAdapter.toJson(writer, value_.originalFile)
    writer.name("duration")
    integerAdapter.toJson(writer, value_.duration)
    writer.name("preview_file")
    stringAdapter.toJson(writer, value_.previewFile)
    writer.name("total_size")
    stringAdapter.toJson(writer, value_.totalSize)
    writer.name("allow_download")
    booleanAdapter.toJson(writer, value_.allowDownload)
    writer.name("allow_stream")
    booleanAdapter.toJson(writer, value_.allowStream)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

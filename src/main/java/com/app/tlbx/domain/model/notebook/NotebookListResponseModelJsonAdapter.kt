/*
 * Reads and writes the paged notebook list JSON, mapping "count", "next", "previous" and "results"
 * to NotebookListResponseModel through per-type delegate adapters. One string adapter serves both
 * link fields. fromJson walks the object once, matching names by their index in the options table,
 * and records which fields it saw in a mask that decides how the model is built. toJson emits all
 * four names in a fixed order.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotebookListResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotebookListResponseModel>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so this order must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "next")

  private val listOfNotebookModelAdapter: JsonAdapter<List<NotebookModel>?> =
      moshi.adapter<List<NotebookModel>?>(Types.newParameterizedType(List::class.java,
      NotebookModel::class.java), emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<NotebookListResponseModel>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotebookListResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): NotebookListResponseModel {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<NotebookModel>? = null
    // Starts with every bit set; branches 0 to 3 clear bits 0 to 3 in turn, and skipped unknown
    // names clear none.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          next = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          previous = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          results = listOfNotebookModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four fields were present. Example: JSON with just "count" and "results"
    // leaves 0xfffffff6, so the else branch runs and next and previous take their default null.
    if (mask0 == 0xfffffff0.toInt()) {
      return NotebookListResponseModel(
        count = count,
        next = next,
        previous = previous,
        results = results
      )
    } else {
      // Same cached default-argument constructor lookup; the trailing null passed below fills the
      // marker parameter.
      val localConstructor = this.constructorRef ?:
          NotebookListResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        count,
        next,
        previous,
        results,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotebookListResponseModel?) {
    // A null model is rejected rather than written; callers that need null output must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    stringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    listOfNotebookModelAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}

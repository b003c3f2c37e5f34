/*
 * Moshi adapter for MediaViewBodyModel, whose single field is non-null. fromJson rejects a JSON
 * null for type. A missing type key instead falls through to the defaults constructor, so the
 * model's own default applies. toJson writes the type key with the model's current value.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class MediaViewBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<MediaViewBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  /**
   * This is a non-null adapter; the field's nullability is enforced in fromJson by the
   * unexpectedNull check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<MediaViewBodyModel>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MediaViewBodyModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MediaViewBodyModel? {
      var type: String? = null
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit null raises the error built by Util.unexpectedNull rather than
                  // falling back to the default.
                  type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                  mask = mask and 0xfffffffe.toInt()
              }
          }
      }
      reader.endObject()
      // For example, {"type":"share"} clears bit 0 and builds the model directly. {} leaves the
      // mask at -1, so the reflective constructor gets a null type with bit 0 set and substitutes
      // "watch".
      return if (mask == (0xfffffffe).toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          MediaViewBodyModel(
              type = type as String
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (includes kotlin.jvm.internal.DefaultContructorMarker)
          val localConstructor: Constructor<MediaViewBodyModel> =
              this.constructorRef ?:
              MediaViewBodyModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              type, // type
              mask, // mask
              null  // DefaultConstructorMarker
          )
      }
  }

  override fun toJson(writer: JsonWriter, model: MediaViewBodyModel?): Unit { if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, model.type)
      writer.endObject()
  } }
}

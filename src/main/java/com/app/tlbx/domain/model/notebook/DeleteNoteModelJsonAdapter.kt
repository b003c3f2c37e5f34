/*
 * Converts between JSON objects and DeleteNoteModel with Moshi. It reads or writes one "id"
 * property, a list of integers, through a delegate list adapter. fromJson skips unknown names and
 * records in a bit mask whether "id" appeared, and that mask picks the constructor. toJson always
 * writes the "id" name.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeleteNoteModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteNoteModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idListAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<DeleteNoteModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeleteNoteModel").append(')')
  }

  override fun fromJson(reader: JsonReader): DeleteNoteModel {
    var id: List<Int>? = null
    // A set bit means the matching constructor parameter was not read; reading "id" clears bit 0,
    // even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only when "id" was read, so the plain constructor is enough; if "id" was
    // absent the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return DeleteNoteModel(
        id = id
      )
    } else {
      // The synthetic default-argument constructor takes the mask so Kotlin applies the declared
      // default to unread parameters; the reflective lookup is cached, and two threads racing here
      // only repeat it.
      val localConstructor = this.constructorRef ?:
          DeleteNoteModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      
      return localConstructor.newInstance(
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteNoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idListAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

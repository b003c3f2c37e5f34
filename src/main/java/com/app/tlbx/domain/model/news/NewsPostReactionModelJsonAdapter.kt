/*
 * Reads and writes NewsPostReactionModel as a JSON object with keys id and action, storing action
 * in the type property. fromJson collects both values in any order, skipping unknown keys, and
 * builds the model after the object closes; toJson always writes both keys in a fixed order.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsPostReactionModelJsonAdapter(moshi: Moshi):JsonAdapter<NewsPostReactionModel>() {
   override fun fromJson(reader: JsonReader): NewsPostReactionModel {
      var id: Long? = null
      var type: NewsPostReactionType? = null

      reader.beginObject()

      while (reader.hasNext()) {
         when (reader.selectName(NAME_OPTIONS)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            // Branches 0 and 1 follow the order of NAME_OPTIONS; a JSON null for either key fails
            // here, while a missing key fails when the model is built.
            0 -> id = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "id",
               "id",
               reader,
            )
            1 -> type = typeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "type",
               "action",
               reader,
            )
         }
      }

      reader.endObject()

      return NewsPostReactionModel(
         id = id ?: throw Util.missingProperty("id", "id", reader),
         type = type ?: throw Util.missingProperty("type", "action", reader),
      )
   }

   override fun toJson(writer: JsonWriter, value_: NewsPostReactionModel?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longJsonAdapter.toJson(writer, value_.id)
      writer.name("action")
      typeJsonAdapter.toJson(writer, value_.type)
      writer.endObject()
   }

   /**
    * 43 is the exact length of the appended text: 21 + 21 + 1.
    */
   override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NewsPostReactionModel").append(')')
   }

   private val longJsonAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
   private val typeJsonAdapter: JsonAdapter<NewsPostReactionType> = moshi.adapter(NewsPostReactionType::class.java, emptySet(), "type")
   private val NAME_OPTIONS = JsonReader.Options.of("id", "action")
}

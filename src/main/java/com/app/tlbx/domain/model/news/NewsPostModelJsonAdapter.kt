/*
 * Converts NewsPostModel to and from a JSON object with snake_case keys such as
 * add_to_channel_date and thumbs_up. fromJson streams the object key by key, decodes each matched
 * value into a local, and builds the model only after the object ends; toJson writes every
 * property under the same keys in the same order. Values are delegated to adapters looked up from
 * the constructor's Moshi when the instance is created.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsPostModelJsonAdapter(moshi: Moshi):JsonAdapter<NewsPostModel>() {
   override fun fromJson(reader: JsonReader): NewsPostModel {
      // A required local still null after the loop means its key never appeared.
      var id: Long? = null
      var date: Long? = null
      var title: String? = null
      var summary: String? = null
      var content: String? = null
      var source: NewsChannelModel? = null
      var media: NewsPostMediaModel? = null
      var thumbsUp: Long? = null
      var thumbsDown: Long? = null
      var starStruck: Long? = null
      var cryingFace: Long? = null
      var enragedFace: Long? = null
      var userReaction: NewsPostReactionModel? = null
      var bookmark: Long? = null
      var isAd: Boolean? = null
      var adUrl: String? = null

      reader.beginObject()

      // Keys may come in any order; a repeated key overwrites the earlier value.
      while (reader.hasNext()) {
         // selectName returns the key's position in NAME_OPTIONS, so branch numbers must follow
         // that list: thumbs_up sits at position 7 and lands in branch 7.
         when (reader.selectName(NAME_OPTIONS)) {
            -1 -> {
               // An unknown key gives -1; its name and whole value are skipped so reading resumes
               // at the next key.
               reader.skipName()
               reader.skipValue()
            }

            // A present key whose value decodes to null fails here, naming the property and the
            // JSON key; an absent key fails later, when the model is built.
            0 -> id = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "id",
               "id",
               reader,
            )

            // JSON key add_to_channel_date fills the constructor parameter addToChannelDate.
            1 -> date = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "date",
               "add_to_channel_date",
               reader,
            )

            2 -> title = stringJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "title",
               "title",
               reader,
            )

            3 -> summary = stringJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "summary",
               "summary",
               reader,
            )

            4 -> content = stringJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "content",
               "content",
               reader,
            )

            5 -> source = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "source",
               "source",
               reader,
            )

            6 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "media",
               "media",
               reader,
            )

            7 -> thumbsUp = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "thumbsUp",
               "thumbs_up",
               reader,
            )

            8 -> thumbsDown = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "thumbsDown",
               "thumbs_down",
               reader,
            )

            9 -> starStruck = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "starStruck",
               "star_struck",
               reader,
            )

            10 -> cryingFace = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "cryingFace",
               "crying_face",
               reader,
            )

            11 -> enragedFace = longJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
               "enragedFace",
               "enraged_face",
               reader,
            )

            // user_reaction, bookmark and ad_url have no null check: whatever the adapter returns
            // is stored, and an absent key leaves null.
            12 -> userReaction = userReactionJsonAdapter.fromJson(reader)

            13 -> bookmark = longOptionalJsonAdapter.fromJson(reader)

            14 -> {
               isAd = booleanJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "isAd",
                  "is_ad",
                  reader,
               )
            }

            15 -> adUrl = stringOptionalJsonAdapter.fromJson(reader)
         }
      }

      // endObject runs before the model is built, so a missing-property error comes only after the
      // whole object is consumed.
      reader.endObject()

      // If several required keys are absent, the first one in this argument order is reported.
      return NewsPostModel(
         postId = id ?: throw Util.missingProperty("id", "id", reader),
         addToChannelDate = date ?: throw Util.missingProperty(
            "date",
            "add_to_channel_date",
            reader,
         ),
         title = title ?: throw Util.missingProperty("title", "title", reader),
         summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
         content = content ?: throw Util.missingProperty("content", "content", reader),
         source = source ?: throw Util.missingProperty("source", "source", reader),
         media = media ?: throw Util.missingProperty("media", "media", reader),
         thumbsUp = thumbsUp ?: throw Util.missingProperty("thumbsUp", "thumbs_up", reader),
         thumbsDown = thumbsDown ?: throw Util.missingProperty("thumbsDown", "thumbs_down", reader),
         starStruck = starStruck ?: throw Util.missingProperty(
            "starStruck",
            "star_struck",
            reader,
         ),
         cryingFace = cryingFace ?: throw Util.missingProperty(
            "cryingFace",
            "crying_face",
            reader,
         ),
         enragedFace = enragedFace ?: throw Util.missingProperty(
            "enragedFace",
            "enraged_face",
            reader,
         ),
         userReaction = userReaction,
         bookmark = bookmark,
         isAd = isAd ?: throw Util.missingProperty("isAd", "is_ad", reader),
         adUrl = adUrl,
      )
   }

   override fun toJson(writer: JsonWriter, value_: NewsPostModel?) {
      // Null is refused rather than written as JSON null.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      // Keys match NAME_OPTIONS in name and order, so fromJson can read this output back.
      writer.name("id")

      longJsonAdapter.toJson(writer, value_.postId)

      writer.name("add_to_channel_date")
      longJsonAdapter.toJson(
         writer,
         value_.addToChannelDate,
      )

      writer.name("title")
      stringJsonAdapter.toJson(writer, value_.title)

      writer.name("summary")
      stringJsonAdapter.toJson(writer, value_.summary)

      writer.name("content")
      stringJsonAdapter.toJson(writer, value_.content)

      writer.name("source")
      channelAdapter.toJson(writer, value_.source)

      writer.name("media")
      mediaAdapter.toJson(writer, value_.media)

      writer.name("thumbs_up")
      longJsonAdapter.toJson(writer, value_.thumbsUp)

      writer.name("thumbs_down")
      longJsonAdapter.toJson(writer, value_.thumbsDown)

      writer.name("star_struck")
      longJsonAdapter.toJson(writer, value_.starStruck)

      writer.name("crying_face")
      longJsonAdapter.toJson(writer, value_.cryingFace)

      writer.name("enraged_face")
      longJsonAdapter.toJson(writer, value_.enragedFace)

      // Nullable properties still get a key written; how a null value appears is up to the
      // delegate adapter and the writer.
      writer.name("user_reaction")
      userReactionJsonAdapter.toJson(writer, value_.userReaction)

      writer.name("bookmark")
      longOptionalJsonAdapter.toJson(writer, value_.bookmark)

      writer.name("is_ad")
      booleanJsonAdapter.toJson(writer, value_.isAd)

      writer.name("ad_url")
      stringOptionalJsonAdapter.toJson(writer, value_.adUrl)

      writer.endObject()
   }

   /**
    * Capacity 35 is the exact appended length: 21 for the prefix, 13 for NewsPostModel, 1 for the
    * parenthesis.
    */
   override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsPostModel").append(')')
   }

   /**
    * Shared by every required Long key (id, the date and the five counts), though registered under
    * the name id.
    */
   private val longJsonAdapter: JsonAdapter<Long> =
      moshi.adapter(
         Long::class.java,
         emptySet(),
         "id"
      )
   /**
    * Shared by title, summary and content.
    */
   private val stringJsonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
   private val channelAdapter: JsonAdapter<NewsChannelModel> =
      moshi.adapter(
         NewsChannelModel::class.java,
         emptySet(),
         "source"
      )
   private val mediaAdapter: JsonAdapter<NewsPostMediaModel> =
      moshi.adapter(
         NewsPostMediaModel::class.java,
         emptySet(),
         "media"
      )
   /**
    * Declared nullable, so a null result from it is accepted by fromJson.
    */
   private val userReactionJsonAdapter: JsonAdapter<NewsPostReactionModel?> =
      moshi.adapter(
         NewsPostReactionModel::class.java,
         emptySet(),
         "userReaction"
      )
   /**
    * Asks for boxed java.lang.Long rather than primitive long, so Moshi supplies an adapter that
    * reads JSON null as null for bookmark.
    */
   private val longOptionalJsonAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "bookmark")
   private val booleanJsonAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAd")
   /**
    * Same String type as stringJsonAdapter; ad_url is optional only through its nullable type and
    * the absent null check.
    */
   private val stringOptionalJsonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adUrl")
   /**
    * Positions in this list are fromJson's branch numbers, so adding or reordering a name means
    * renumbering branches.
    */
   private val NAME_OPTIONS = JsonReader.Options.of(
      "id",
      "add_to_channel_date",
      "title",
      "summary",
      "content",
      "source",
      "media",
      "thumbs_up",
      "thumbs_down",
      "star_struck",
      "crying_face",
      "enraged_face",
      "user_reaction",
      "bookmark",
      "is_ad",
      "ad_url",
   )
}

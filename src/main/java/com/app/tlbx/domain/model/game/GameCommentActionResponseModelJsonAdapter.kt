/*
 * Converts JSON to GameCommentActionResponseModel and back. fromJson gathers known keys into
 * nullable locals and records in a bit mask which defaulted properties were present. When all of
 * them were present, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, so absent properties take their
 * declared defaults. That reflective constructor is looked up once and cached for later calls.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameCommentActionResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameCommentActionResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "status",
      "message", "total_likes", "total_dislikes", "is_like", "is_dislike", "index")

  /**
   * One nullable Int adapter serves comment_id, status, total_likes, total_dislikes and index, so
   * a JSON null is accepted for each of them.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_like")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others; threads
   * racing on first use may each look it up, and all of them find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GameCommentActionResponseModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GameCommentActionResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): GameCommentActionResponseModel {
    var id: Int? = null
    var status: Int? = null
    var message: String? = null
    var totalLikes: Int? = null
    var totalDislikes: Int? = null
    var isLike: Boolean? = null
    var isDislike: Boolean? = null
    var index: Int? = null
    // Starts with every bit set, where bit n stands for constructor parameter n; clearing a bit
    // means the value came from JSON rather than from the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.intAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null is then passed as a real
          // argument instead of the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          status = this.intAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        // message has no default, so it owns bit 2 but never clears it; when the key is absent,
        // message stays null.
        2 -> message = this.stringAdapter.fromJson(reader)
        3 -> {
          totalLikes = this.intAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          totalDislikes = this.intAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isLike = this.booleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          isDislike = this.booleanAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          index = this.intAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff04 is the mask with bits 0, 1 and 3 to 7 cleared, meaning every defaulted property
    // was present. For example, a body with only comment_id and message leaves the mask at
    // 0xfffffffe and takes the reflective path.
    if (mask == 0xffffff04.toInt()) {
      return GameCommentActionResponseModel(
          id = id,
          status = status,
          message = message,
          likes = totalLikes,
          dislikes = totalDislikes,
          is_like = isLike,
          is_dislike = isDislike,
          index = index
      )
    }
    // The parameter list mirrors the synthetic constructor: the eight properties, then an Int mask
    // and a DefaultConstructorMarker.
    val localConstructor: Constructor<GameCommentActionResponseModel> =
        this.constructorRef ?: GameCommentActionResponseModel::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in the mask make the constructor substitute the declared defaults for those
    // arguments, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        id,
        status,
        message,
        totalLikes,
        totalDislikes,
        isLike,
        isDislike,
        index,
        mask,
        null
    )
  }

  /**
   * Unlike fromJson, which tolerates absent keys, writing always names all eight keys, including
   * index.
   */
  override fun toJson(writer: JsonWriter, value_: GameCommentActionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("total_likes")
    this.intAdapter.toJson(writer, value_.likes)
    writer.name("total_dislikes")
    this.intAdapter.toJson(writer, value_.dislikes)
    writer.name("is_like")
    this.booleanAdapter.toJson(writer, value_.is_like)
    writer.name("is_dislike")
    this.booleanAdapter.toJson(writer, value_.is_dislike)
    writer.name("index")
    this.intAdapter.toJson(writer, value_.index)
    writer.endObject()
  }
}

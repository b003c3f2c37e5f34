/*
 * Lists reaction kinds, each with a Moshi JSON name and a code that toEmoji turns into text.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NewsPostReactionType(
   val code:Int
) {
   @Json(name = "thumbs_up") THUMBS_UP(0x1F44D),
   @Json(name = "thumbs_down") THUMBS_DOWN(0x1F44E),
   @Json(name = "star_struck") STAR_STRUCK(0x1F929),
   @Json(name = "crying_face") CRYING_FACE(0x1F622),
   @Json(name = "enraged_face") ENRAGED_FACE(0x1F621),
   ;

   companion object {
      /**
       * Each code exceeds 0xFFFF, so toChars yields a two-char surrogate pair.
       */
      fun NewsPostReactionType.toEmoji():String {
         return String(Character.toChars(code))
      }
   }
}

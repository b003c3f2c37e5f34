/*
 * Holds one comment and its nested replies, maps them to JSON keys through the @Json names, and
 * flattens them into a Parcel by hand. writeToParcel and createFromParcel share one layout.
 * Strings are written directly. Each nullable number or flag is a presence int (0 for null, 1
 * otherwise), followed by the value when present. Replies are a presence int, a count, and then
 * each child in the same layout, read back by recursion, so both methods must keep the same field
 * order.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameCommentDetailModel(
    @Json(name = "datetime_Added") val date: String? = null,
    @Json(name = "comment_text") val text: String? = null,
    @Json(name = "comment_id") val id: Int? = null,
    @Json(name = "comment_reply_to") val commentReplyTo: Int? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "reply") val reply: List<GameCommentDetailModel>? = null,
    @Json(name = "user_nickname") val username: String? = null,
    @Json(name = "user_rating") val rate: Int? = null,
    @Json(name = "total_likes") var likes: Int? = null,
    @Json(name = "total_dislikes") var dislikes: Int? = null,
    @Json(name = "is_like") val is_like: Boolean? = null,
    @Json(name = "is_dislike") val is_dislike: Boolean? = null
) : Parcelable {
    /**
     * Parcelable rebuilds instances through this companion, found by its CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<GameCommentDetailModel> {
        override fun createFromParcel(parcel: Parcel): GameCommentDetailModel {
            val date = parcel.readString()
            val text = parcel.readString()
            // For id 42 the parcel holds 1 and then 42, so the first readInt is the flag and the
            // second is the value. For a null id the parcel holds only 0, and the second read is
            // skipped.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val commentReplyTo = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = parcel.readString()
            val replyNull = parcel.readInt()
            val reply: ArrayList<GameCommentDetailModel>? = if (replyNull == 0) null else {
                val size = parcel.readInt()
                var count = 0
                val list = ArrayList<GameCommentDetailModel>(size)
                while (count != size) {
                    // Each child is read by this same method and consumes exactly what its
                    // writeToParcel wrote, so the cursor ends at the start of the next child.
                    list += createFromParcel(parcel)
                    count++
                }
                list
            }
            val username = parcel.readString()
            val rate = if (parcel.readInt() == 0) null else parcel.readInt()
            val like = if (parcel.readInt() == 0) null else parcel.readInt()
            val dislike = if (parcel.readInt() == 0) null else parcel.readInt()
            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
            val isLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDislike = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return GameCommentDetailModel(
                    date,
                    text,
                    id,
                    commentReplyTo,
                    userId,
                    reply,
                    username,
                    rate,
                    like,
                    dislike,
                isLike,
                isDislike
            )
        }

        override fun newArray(size: Int): Array<GameCommentDetailModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(text)
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (commentReplyTo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(commentReplyTo)
        }
        parcel.writeString(userId)
        if (reply == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(reply.size)
            // Children are written without their own presence flag, to match the recursive read
            // that expects a full record right after the previous one.
            reply.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(username)
        if (rate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
        if (likes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // likes is a var, so Kotlin does not smart-cast it after the null check, and !! is
            // needed here.
            parcel.writeInt(likes!!)
        }
        if (dislikes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(dislikes!!)
        }
        if (is_like == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_like) 1 else 0)
        }
        if (is_dislike == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_dislike) 1 else 0)
        }
    }
}

package com.app.tlbx.domain.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps one message from JSON. id and message are non-nullable. Sender, receiver, subject and
 * parent id may be null, as may the sent, read and replied times, which are Float values.
 */
@JsonClass(generateAdapter = true)
data class MessageModel(
    @Json(name = "id") val id: Long,
    @Json(name = "sender_num") val sender: String?,
    @Json(name = "sender_name") val senderName: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "receiver_num") val receiver: String?,
    @Json(name = "message") val message: String,
    @Json(name = "parent_msg_id") val parentId: Long?,
    @Json(name = "sent_at") val sendAt: Float?,
    @Json(name = "read_at") val readAt: Float?,
    @Json(name = "replied_at") val repliedAt: Float?
)

/*
 * Pairs each comment reaction with the lowercase string held in action.
 */
package com.app.tlbx.domain.model.game

enum class CommentAction(
    val action : String
) {
    LIKE("like"),
    DISLIKE("dislike")
}

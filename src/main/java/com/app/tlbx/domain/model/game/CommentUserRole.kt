/*
 * Pairs each comment author role with the lowercase string held in role.
 */
package com.app.tlbx.domain.model.game

enum class CommentUserRole(
    val role : String
) {
    USER("user"),
    ADMIN("admin")
}

/*
 * Lists the two ways a game can start, each with its wire string.
 */
package com.app.tlbx.domain.model.game

enum class GameStartAction(val type: String) {
    START("start_normal"),
    RETRY("start_retry")
}

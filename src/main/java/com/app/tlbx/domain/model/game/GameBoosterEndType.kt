/*
 * Single end-of-game booster effect, with its lowercase string held in effect.
 */
package com.app.tlbx.domain.model.game

enum class GameBoosterEndType(
    val effect : String
) {
    EXTRA_LIFE("extra_life")
}

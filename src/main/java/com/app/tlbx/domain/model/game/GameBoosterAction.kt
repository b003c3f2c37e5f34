/*
 * Lists booster event kinds, each with its lowercase string in type.
 */
package com.app.tlbx.domain.model.game

enum class GameBoosterAction(
    val type : String
) {
    START("start"),
    END("end"),
    ITEM("item")
}

/*
 * Message kinds, text, image or mixed, each with a matching string.
 */
package com.app.tlbx.domain.model.ai

enum class AiBoxMessageType(val type: String) {
    TEXT("TEXT"),
    IMAGE("IMAGE"),
    MIXED("MIXED")
}

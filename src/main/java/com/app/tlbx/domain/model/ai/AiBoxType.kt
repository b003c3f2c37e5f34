/*
 * Message author, user or AI, with a matching type string.
 */
package com.app.tlbx.domain.model.ai

enum class AiBoxType(val type: String) {
    USER("USER"),
    AI("AI")
}

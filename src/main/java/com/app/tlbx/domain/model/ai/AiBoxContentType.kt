/*
 * Content kinds; each one's type string is its own name.
 */
package com.app.tlbx.domain.model.ai

enum class AiBoxContentType(val type: String) {
    IMAGE("IMAGE"),
    TEXT("TEXT")
}

/*
 * Image job states; each type string equals the constant name.
 */
package com.app.tlbx.domain.model.ai

enum class AiBoxImageStatus(val type: String) {
    FINISHED("FINISHED"),
    RUNNING("RUNNING"),
    FAILED("FAILED")
}

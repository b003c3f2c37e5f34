/*
 * Session sheet modes; unlike these other enums, it has no string value.
 */
package com.app.tlbx.domain.model.ai

enum class AiBoxSessionBottomSheetType {
    RENAME,
    DELETE,
    MENU
}

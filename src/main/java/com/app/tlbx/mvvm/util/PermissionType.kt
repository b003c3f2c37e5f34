/*
 * Two dialog kinds; PermissionUtils passes and compares their ordinals, so reordering them swaps
 * behavior.
 */
package com.app.tlbx.mvvm.util

enum class PermissionType {
    REQUEST_PERMISSION,
    REJECT_PERMISSION
}

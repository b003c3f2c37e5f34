/*
 * Bundles the host activity, the permission names, a request code, display texts and an onResult
 * callback into one value; the callback takes a grant flag and an option position.
 */
package app.bindingadapters

import androidx.fragment.app.FragmentActivity

data class PermissionRequest(
    val activity: FragmentActivity,
    val permission: List<String>,
    val reqCode: Int,
    val title: String,
    val reqReason: String,
    val rejectedMsg: String,
    val onResult: (iGranted: Boolean, optionPosition: Int) -> Unit,
    val itemButtonMsg: String,
    val isFirstPermissionNecessary: Boolean
)

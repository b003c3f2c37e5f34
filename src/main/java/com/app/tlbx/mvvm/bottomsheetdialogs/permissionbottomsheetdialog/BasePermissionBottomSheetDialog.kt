package com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The permission sheet's base: a
 * bottom sheet. The sheet is made with its callbacks by PermissionUtils, not injected.
 */
abstract class BasePermissionBottomSheetDialog : BottomSheetDialogFragment()

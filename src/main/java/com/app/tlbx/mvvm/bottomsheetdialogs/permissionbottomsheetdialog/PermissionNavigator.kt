package com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog

/**
 * The permission sheet as its view model's navigator:
 * the sheet's three actions.
 */
interface PermissionNavigator {
    fun onPositiveClick()
    fun onItemClick()
    fun cancel()
}

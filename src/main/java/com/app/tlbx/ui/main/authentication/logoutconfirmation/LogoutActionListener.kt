package com.app.tlbx.ui.main.authentication.logoutconfirmation

/**
 * What the logout view model tells its sheet (in no file; written from the sheet, which implements
 * it, and the view model, which calls it).
 */
interface LogoutActionListener {
    fun onLogoutCancelled()
    fun onLogoutConfirmed()
}

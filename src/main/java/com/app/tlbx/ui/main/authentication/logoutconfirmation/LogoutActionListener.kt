package com.app.tlbx.ui.main.authentication.logoutconfirmation

/**
 * What the logout view model tells its sheet (the sheet implements it, the view model calls it).
 */
interface LogoutActionListener {
    fun onLogoutCancelled()
    fun onLogoutConfirmed()
}

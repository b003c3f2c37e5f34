/*
 * Enumerates three calendar systems: Shamsi, Islamic and Gregorian.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

enum class CalendarType {
    SHAMSI,
    ISLAMIC,
    GREGORIAN
}

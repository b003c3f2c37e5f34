/*
 * Lists the three calendar systems a date can be expressed in.
 */
package com.app.tlbx.mvvm.fragmentcalendar.utils

enum class CalendarType {
    SHAMSI, ISLAMIC, GREGORIAN
}

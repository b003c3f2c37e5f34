/*
 * Checks Persian-calendar dates by year, month and day only, against today or the day before now.
 * previousDay subtracts 86,400,000 ms and zeroes hour, minute and second.
 */
package com.app.tlbx.core.extensions

import saman.zamani.persiandate.PersianDate

fun PersianDate.isToday(): Boolean {
  val currentDate = PersianDate.today()
  return currentDate.shYear == this.shYear &&
    currentDate.shMonth == this.shMonth &&
    currentDate.shDay == this.shDay
}

fun PersianDate.isYesterday(): Boolean {
  val currentDate = PersianDate().previousDay()
  return currentDate.shYear == this.shYear &&
    currentDate.shMonth == this.shMonth &&
    currentDate.shDay == this.shDay
}

fun PersianDate.previousDay() = PersianDate(this.time - 1000 * 60 * 60 * 24).also {
  it.setHour(0)
    .setMinute(0)
    .setSecond(0)
}

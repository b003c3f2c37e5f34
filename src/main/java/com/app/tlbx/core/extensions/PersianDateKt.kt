package com.app.tlbx.core.extensions

import saman.zamani.persiandate.PersianDate

fun PersianDate.isToday(): Boolean {
  val currentDate = PersianDate.u0()
  return currentDate.O() == this.O() &&
    currentDate.e0() == this.e0() &&
    currentDate.Q() == this.Q()
}

fun PersianDate.isYesterday(): Boolean {
  val currentDate = PersianDate().previousDay()
  return currentDate.O() == this.O() &&
    currentDate.e0() == this.e0() &&
    currentDate.Q() == this.Q()
}

/**
 * The offset is 86,400,000 ms, i.e. 24 hours, subtracted from what S() returns.
 */
fun PersianDate.previousDay() = PersianDate(this.S() - 1000 * 60 * 60 * 24).also {
  it.i0(0)
    .j0(0)
    .k0(0)
}

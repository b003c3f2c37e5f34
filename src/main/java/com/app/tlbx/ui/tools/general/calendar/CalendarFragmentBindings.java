/*
 * Declares an empty final class that has no fields or methods.
 */
package com.app.tlbx.ui.tools.general.calendar;

public final class CalendarFragmentBindings {
}

/*
 * Empty final class with no members, state or behaviour.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

public final class CalendarReceiverMarker {}

/*
 * Reads the calendar dialog's three navigation arguments out of a Bundle and writes them back into
 * one. fromBundle checks each key and fills a private map, the getters cast the map's values back,
 * and toBundle writes the same three keys, so its output can be read again by fromBundle.
 */
package com.app.tlbx.ui.tools.general.calendar.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the calendar dialog, with the keys its Directions pass (CalendarFragmentDirections,
 * TimeScheduleFragmentDirections): selectedJdn, tag (the result key the picked day is returned under) and type (0
 * Shamsi, 1 Islamic, 2 Gregorian).
 */
public class CalendarDialogFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle: selectedJdn as a Long, tag as a String and type as an Integer,
   * which the getters' casts rely on.
   */
  private final HashMap arguments = new HashMap();

  private CalendarDialogFragmentArgs() {
  }

  /**
   * Each of the three keys is required; a missing key, or a tag key that holds null, throws
   * IllegalArgumentException before any instance is returned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarDialogFragmentArgs __result = new CalendarDialogFragmentArgs();
    bundle.setClassLoader(CalendarDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedJdn")) {
      __result.arguments.put("selectedJdn", bundle.getLong("selectedJdn"));
    } else {
      throw new IllegalArgumentException("Required argument \"selectedJdn\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tag")) {
      String tag = bundle.getString("tag");
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tag", tag);
    } else {
      throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      __result.arguments.put("type", bundle.getInt("type"));
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSelectedJdn() {
    return (long) arguments.get("selectedJdn");
  }

  @NonNull
  public String getTag() {
    return (String) arguments.get("tag");
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get("type");
  }

  /**
   * Writes the getters' values, so it repeats what fromBundle read; since fromBundle is the only
   * way to build an instance, all three keys are present.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putLong("selectedJdn", getSelectedJdn());
    __result.putString("tag", getTag());
    __result.putInt("type", getType());
    return __result;
  }
}

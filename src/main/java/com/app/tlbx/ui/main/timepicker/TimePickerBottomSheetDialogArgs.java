/*
 * Holds the two integer navigation arguments of the time picker dialog, hourOfDay and minute, in a
 * map keyed by their names. The two static factories read them from a Bundle or a SavedStateHandle
 * and store 0 for any absent key, so args they build always hold both entries. toBundle and
 * toSavedStateHandle write them back the same way. equals, hashCode and toString work through the
 * getters.
 */
package com.app.tlbx.ui.main.timepicker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimePickerBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer; the getters unbox it with a cast.
   */
  private final HashMap arguments = new HashMap();

  private TimePickerBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimePickerBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimePickerBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    TimePickerBottomSheetDialogArgs __result = new TimePickerBottomSheetDialogArgs();
    // The class loader is set before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(TimePickerBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("hourOfDay")) {
      int hourOfDay;
      hourOfDay = bundle.getInt("hourOfDay");
      __result.arguments.put("hourOfDay", hourOfDay);
    } else {
      // A missing hour defaults to 0, so a bundle holding only minute 15 gives hour 0, minute 15.
      __result.arguments.put("hourOfDay", 0);
    }
    if (bundle.containsKey("minute")) {
      int minute;
      minute = bundle.getInt("minute");
      __result.arguments.put("minute", minute);
    } else {
      __result.arguments.put("minute", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimePickerBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimePickerBottomSheetDialogArgs __result = new TimePickerBottomSheetDialogArgs();
    if (savedStateHandle.contains("hourOfDay")) {
      int hourOfDay;
      hourOfDay = savedStateHandle.get("hourOfDay");
      __result.arguments.put("hourOfDay", hourOfDay);
    } else {
      __result.arguments.put("hourOfDay", 0);
    }
    if (savedStateHandle.contains("minute")) {
      int minute;
      minute = savedStateHandle.get("minute");
      __result.arguments.put("minute", minute);
    } else {
      __result.arguments.put("minute", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHourOfDay() {
    // Unboxes the stored Integer; args built by the factories always contain this key.
    return (int)arguments.get("hourOfDay");
  }

  @SuppressWarnings("unchecked")
  public int getMinute() {
    return (int)arguments.get("minute");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes 0, matching the default the factories use for an absent key, so a
    // round trip through toBundle and fromBundle keeps both values.
    if (arguments.containsKey("hourOfDay")) {
      int hourOfDay = (int) arguments.get("hourOfDay");
      __result.putInt("hourOfDay", hourOfDay);
    } else {
      __result.putInt("hourOfDay", 0);
    }
    if (arguments.containsKey("minute")) {
      int minute = (int) arguments.get("minute");
      __result.putInt("minute", minute);
    } else {
      __result.putInt("minute", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hourOfDay")) {
      int hourOfDay = (int) arguments.get("hourOfDay");
      __result.set("hourOfDay", hourOfDay);
    } else {
      __result.set("hourOfDay", 0);
    }
    if (arguments.containsKey("minute")) {
      int minute = (int) arguments.get("minute");
      __result.set("minute", minute);
    } else {
      __result.set("minute", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimePickerBottomSheetDialogArgs that = (TimePickerBottomSheetDialogArgs) object;
    // Key presence is compared before the values, although args built by the factories always hold
    // both keys.
    if (arguments.containsKey("hourOfDay") != that.arguments.containsKey("hourOfDay")) {
      return false;
    }
    if (getHourOfDay() != that.getHourOfDay()) {
      return false;
    }
    if (arguments.containsKey("minute") != that.arguments.containsKey("minute")) {
      return false;
    }
    if (getMinute() != that.getMinute()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: hour 7 and minute 30 give 31*1+7 = 38, then 31*38+30 = 1208.
    result = 31 * result + getHourOfDay();
    result = 31 * result + getMinute();
    return result;
  }

  @Override
  public String toString() {
    return "TimePickerBottomSheetDialogArgs{"
        + "hourOfDay=" + getHourOfDay()
        + ", minute=" + getMinute()
        + "}";
  }
}

/*
 * Builds navigation actions from the time schedule screen to a calendar dialog and to an
 * add-events dialog. Each static factory returns an action object that keeps its arguments in a
 * raw HashMap and lets callers change them through chained setters. When the navigation library
 * asks through getArguments, the action turns those arguments into a Bundle, and it pairs them
 * with a fixed destination action id. The calendar action needs a day number, a non-null tag and a
 * type up front; the add-events action starts empty and carries an optional event. Equality and
 * hashing compare the stored arguments and the action id, so two actions built with the same
 * values are interchangeable.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.calendar.CalendarEventsModel;

import java.io.Serializable;
import java.util.HashMap;

public class TimeScheduleFragmentDirections {
  /**
   * All three arguments are required here; a null tag throws IllegalArgumentException from the
   * constructor rather than later at navigation time.
   */
  @NonNull
  public static ActionTimeScheduleFragmentToCalendarDialogFragment toCalendarDialog(
      long selectedJdn, @NonNull String tag, int type) {
    return new ActionTimeScheduleFragmentToCalendarDialogFragment(selectedJdn, tag, type);
  }

  /**
   * No event is set here; until setEvent is called, getArguments puts a null under the "event"
   * key.
   */
  @NonNull
  public static ActionTimeScheduleFragmentToAddEventsDialogFragment toAddEventsDialog() {
    return new ActionTimeScheduleFragmentToAddEventsDialogFragment();
  }

  public static class ActionTimeScheduleFragmentToCalendarDialogFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the long and int parameters are autoboxed on put
     * and unboxed by casts in the getters, so these keys must match getArguments and the getters
     * exactly.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTimeScheduleFragmentToCalendarDialogFragment(long selectedJdn, @NonNull String tag,
                                                               int type) {
      this.arguments.put("selectedJdn", selectedJdn);
      // The annotation does not stop a null from Java callers, so the check is explicit and fails
      // after only selectedJdn has been stored.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTimeScheduleFragmentToCalendarDialogFragment setSelectedJdn(long selectedJdn) {
      this.arguments.put("selectedJdn", selectedJdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTimeScheduleFragmentToCalendarDialogFragment setTag(@NonNull String tag) {
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTimeScheduleFragmentToCalendarDialogFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present; the constructor stores all three, so the Bundle
      // carries selectedJdn as a long, tag as a String and type as an int.
      if (arguments.containsKey("selectedJdn")) {
        long selectedJdn = (long) arguments.get("selectedJdn");
        __result.putLong("selectedJdn", selectedJdn);
      }
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_timeScheduleFragment_to_calendarDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSelectedJdn() {
      // Unboxing cast; a missing key would throw NullPointerException, but the only constructor
      // always stores this key.
      return (long) arguments.get("selectedJdn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTimeScheduleFragmentToCalendarDialogFragment that = (ActionTimeScheduleFragmentToCalendarDialogFragment) object;
      // Key presence is compared before each value, so an absent argument never matches a stored
      // one.
      if (arguments.containsKey("selectedJdn") != that.arguments.containsKey("selectedJdn")) {
        return false;
      }
      if (getSelectedJdn() != that.getSelectedJdn()) {
        return false;
      }
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit day number into 32 bits by XORing its high and low halves, as
      // Long.hashCode does; e.g. 2460000 fits in the low half, so the term is just 2460000.
      result = 31 * result + (int)(getSelectedJdn() ^ (getSelectedJdn() >>> 32));
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTimeScheduleFragmentToCalendarDialogFragment(actionId=" + getActionId() + "){"
          + "selectedJdn=" + getSelectedJdn()
          + ", tag=" + getTag()
          + ", type=" + getType()
          + "}";
    }
  }

  public static class ActionTimeScheduleFragmentToAddEventsDialogFragment implements NavDirections {
    /**
     * Starts empty; the event key appears only after setEvent, even when the event passed is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionTimeScheduleFragmentToAddEventsDialogFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTimeScheduleFragmentToAddEventsDialogFragment setEvent(
        @Nullable CalendarEventsModel event) {
      // Null is stored as an explicit entry, so containsKey reports the event as present
      // afterwards.
      this.arguments.put("event", event);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("event")) {
        CalendarEventsModel event = (CalendarEventsModel) arguments.get("event");
        // Class-level checks pick the storage. A null event goes through putParcelable, and a
        // Parcelable model is stored that way. Otherwise a Serializable model goes through
        // putSerializable, and any other type throws UnsupportedOperationException when navigation
        // reads the arguments.
        if (Parcelable.class.isAssignableFrom(CalendarEventsModel.class) || event == null) {
          __result.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(CalendarEventsModel.class)) {
          __result.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(CalendarEventsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setEvent the destination still receives an "event" key, holding null.
        __result.putSerializable("event", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_timeScheduleFragment_to_addEventsDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CalendarEventsModel getEvent() {
      // Returns null both when no event was set and when null was set.
      return (CalendarEventsModel) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTimeScheduleFragmentToAddEventsDialogFragment that = (ActionTimeScheduleFragmentToAddEventsDialogFragment) object;
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination; a null event contributes 0, so the result is 31 * (31
      // + 0) + actionId.
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTimeScheduleFragmentToAddEventsDialogFragment(actionId=" + getActionId() + "){"
          + "event=" + getEvent()
          + "}";
    }
  }
}

/*
 * Builds the NavDirections for the two navigation actions that leave the calendar screen. Each
 * action keeps its values in a private raw map, offers chainable setters, and turns that map into
 * a Bundle in getArguments, paired with a fixed R.id action id. The add-events action has one
 * optional CalendarEventsModel "event". The calendar-dialog action requires selectedJdn, tag and
 * type at construction. equals and hashCode cover the action id as well as the arguments.
 */
package com.app.tlbx.ui.tools.general.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.calendar.CalendarEventsModel;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarFragmentDirections {
  @NonNull
  public static ActionCalendarFragmentToAddEventsDialogFragment actionToAddEventsDialogFragment() {

    // Starts with no "event" entry; getArguments still writes an "event" key holding null.
    return new ActionCalendarFragmentToAddEventsDialogFragment();
  }

  @NonNull
  public static ActionCalendarFragmentToCalendarDialogFragment actionToCalendarDialogFragment(
      long selectedJdn, @NonNull String tag, int type) {

    // The constructor throws IllegalArgumentException when tag is null.
    return new ActionCalendarFragmentToCalendarDialogFragment(selectedJdn, tag, type);
  }

  public static class ActionCalendarFragmentToAddEventsDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCalendarFragmentToAddEventsDialogFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToAddEventsDialogFragment setEvent(@Nullable CalendarEventsModel event) {
      this.arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("event")) {
        CalendarEventsModel event = (CalendarEventsModel) arguments.get("event");
        // A Parcelable model or a null value goes through putParcelable; otherwise the model must
        // be Serializable.
        if (Parcelable.class.isAssignableFrom(CalendarEventsModel.class) || event == null) {
          __result.putParcelable("event", Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(CalendarEventsModel.class)) {
          __result.putSerializable("event", Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(CalendarEventsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The receiver always finds an "event" key, holding null when none was set.
        __result.putSerializable("event", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_calendarFragment_to_addEventsDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CalendarEventsModel getEvent() {
      // Returns null both when the setter was never called and when it was called with null.
      return (CalendarEventsModel) arguments.get("event");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCalendarFragmentToAddEventsDialogFragment that = (ActionCalendarFragmentToAddEventsDialogFragment) object;
      // Key presence is compared as well as the value, so an unset event and an explicit null are
      // not equal.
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
      // Example: a null event with action id A gives 31 * (31 * 1 + 0) + A = 961 + A.
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionCalendarFragmentToAddEventsDialogFragment(actionId=" + getActionId() + "){"
          + "event=" + getEvent()
          + "}";
    }
  }

  public static class ActionCalendarFragmentToCalendarDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCalendarFragmentToCalendarDialogFragment(long selectedJdn, @NonNull String tag,
        int type) {
      // selectedJdn and type are boxed to Long and Integer; the getters unbox them with matching
      // casts.
      this.arguments.put("selectedJdn", selectedJdn);
      // Throwing here aborts construction, so no action with a null tag escapes.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToCalendarDialogFragment setSelectedJdn(long selectedJdn) {
      this.arguments.put("selectedJdn", selectedJdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToCalendarDialogFragment setTag(@NonNull String tag) {
      // A rejected null leaves the previous tag in place.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToCalendarDialogFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor fills all three keys, so each is written with its typed put method.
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
      return R.id.action_calendarFragment_to_calendarDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSelectedJdn() {
      // Unboxing needs the entry the constructor stored; a missing entry would throw
      // NullPointerException.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCalendarFragmentToCalendarDialogFragment that = (ActionCalendarFragmentToCalendarDialogFragment) object;
      // Each key is checked for presence and then for value, in turn, before the action ids are
      // compared.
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
      // Folds the long into an int by XOR of its high and low 32 bits; for selectedJdn = 2460000
      // the high half is 0, so it adds 2460000.
      result = 31 * result + (int) (getSelectedJdn() ^ (getSelectedJdn() >>> 32));
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionCalendarFragmentToCalendarDialogFragment(actionId=" + getActionId() + "){"
          + "selectedJdn=" + getSelectedJdn()
          + ", tag=" + getTag()
          + ", type=" + getType()
          + "}";
    }
  }
}

/*
 * Builds the navigation action whose id is
 * R.id.action_timeIntervalFragment_to_calendarDialogFragment. It carries three arguments: a long
 * selectedJdn, a non-null String tag and an int type. actionToCalendarDialogFragment creates the
 * action, setters can change values in chained calls, and navigation reads getActionId and
 * getArguments from the NavDirections interface. The constructor fills all three map keys, so the
 * unboxing getters never meet a missing key.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class TimeIntervalFragmentDirections {
  @NonNull
  public static ActionTimeIntervalFragmentToCalendarDialogFragment actionToCalendarDialogFragment(
      long selectedJdn, @NonNull String tag, int type) {
    return new ActionTimeIntervalFragmentToCalendarDialogFragment(selectedJdn, tag, type);
  }

  public static class ActionTimeIntervalFragmentToCalendarDialogFragment implements NavDirections {
    /**
     * Boxed values keyed by argument name. The getters unbox them, which relies on the constructor
     * having filled every key.
     */
    private final HashMap arguments = new HashMap();

    private ActionTimeIntervalFragmentToCalendarDialogFragment(long selectedJdn, @NonNull String tag,
        int type) {
      this.arguments.put("selectedJdn", selectedJdn);
      // Checked at runtime because @NonNull is not enforced for Java callers. Without this check,
      // a null tag would reach the map and the bundle.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object){
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTimeIntervalFragmentToCalendarDialogFragment that = (ActionTimeIntervalFragmentToCalendarDialogFragment) object;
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
      // The action id is compared as well, although it is the same constant for every instance of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      return R.id.action_timeIntervalFragment_to_calendarDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each value goes into the bundle through its typed put method under its own name. The
      // receiver can then read selectedJdn as a long, tag as a String and type as an int.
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

    @SuppressWarnings("unchecked")
    public long getSelectedJdn() {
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
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit value into 32 bits. For selectedJdn 2460000 the upper half is zero, so
      // the xor leaves 2460000 and the int cast keeps it unchanged.
      result = 31 * result + (int) (getSelectedJdn() ^ (getSelectedJdn() >>> 32));
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public ActionTimeIntervalFragmentToCalendarDialogFragment setSelectedJdn(long selectedJdn) {
      this.arguments.put("selectedJdn", selectedJdn);
      return this;
    }

    @NonNull
    public ActionTimeIntervalFragmentToCalendarDialogFragment setTag(@NonNull String tag) {
      // Repeats the constructor's null check, so that no action can ever hold a null tag.
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      return this;
    }

    @NonNull
    public ActionTimeIntervalFragmentToCalendarDialogFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    public String toString() {
      return "ActionTimeIntervalFragmentToCalendarDialogFragment(actionId=" + getActionId() + "){"
          + "selectedJdn=" + getSelectedJdn()
          + ", tag=" + getTag()
          + ", type=" + getType()
          + "}";
    }
  }
}

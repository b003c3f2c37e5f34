/*
 * Builds the navigation action from the date converter screen to the calendar dialog. The static
 * factory passes selectedJdn, tag and type to a private constructor that stores them in a map.
 * Setters replace single values and return the same object for chaining. getArguments copies the
 * values into a Bundle under the keys "selectedJdn", "tag" and "type", and getActionId supplies
 * the action's resource id for the navigation library. equals and hashCode cover all three values
 * plus the action id.
 */
package com.app.tlbx.ui.tools.engineering.dateconverter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class DateConverterFragmentDirections {
    @NonNull
    public static ActionDateConverterFragmentToCalendarDialogFragment actionDateConverterFragmentToCalendarDialogFragment(
            long selectedJdn, @NonNull String tag, int type) {
        // The only public way to build the action; all three arguments are required up front.
        return new ActionDateConverterFragmentToCalendarDialogFragment(selectedJdn, tag, type);
    }

    public static class ActionDateConverterFragmentToCalendarDialogFragment implements NavDirections {
        /**
         * Holds boxed values keyed by argument name; the constructor fills all three keys, and the
         * setters only overwrite them.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDateConverterFragmentToCalendarDialogFragment(long selectedJdn, @NonNull String tag,
                int type) {
            arguments.put("selectedJdn", selectedJdn);
            // A null tag throws before it is stored; selectedJdn has already been stored by then,
            // but the object is never returned.
            if (tag == null) {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
            arguments.put("tag", tag);
            arguments.put("type", type);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDateConverterFragmentToCalendarDialogFragment setSelectedJdn(long selectedJdn) {
            // Returns this so calls can be chained.
            this.arguments.put("selectedJdn", selectedJdn);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDateConverterFragmentToCalendarDialogFragment setTag(@NonNull String tag) {
            // Applies the same null rule as the constructor, so the tag can never become null
            // through a setter.
            if (tag == null) {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tag", tag);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDateConverterFragmentToCalendarDialogFragment setType(int type) {
            this.arguments.put("type", type);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if present; because the constructor sets all three, the
            // Bundle always gets a long, a String and an int.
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
            // Resource id that the navigation library uses to find this action in the navigation
            // graph.
            return R.id.action_dateConverterFragment_to_calendarDialogFragment;
        }

        @SuppressWarnings("unchecked")
        public long getSelectedJdn() {
            // Unboxes the stored Long; the key is always present, so this does not meet a missing
            // value.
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
            ActionDateConverterFragmentToCalendarDialogFragment that = (ActionDateConverterFragmentToCalendarDialogFragment) object;
            if (arguments.containsKey("selectedJdn") != that.arguments.containsKey("selectedJdn")) {
                return false;
            }
            // Primitive fields compare with !=, while the tag uses a null-safe equals.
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
            // Including the action id means two actions with equal arguments but different ids
            // would not be equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Folds the long into an int by XORing its high half into its low half; for
            // selectedJdn = 4294967296 (2^32) this gives 1.
            __result = 31 * __result + (int) (getSelectedJdn() ^ (getSelectedJdn() >>> 32));
            __result = 31 * __result + (getTag() != null ? getTag().hashCode() : 0);
            // Standard 31-multiplier chain: each step is 31 times the running result plus the next
            // field's hash, with the tag's hash 0 when null.
            __result = 31 * __result + getType();
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Prints the action id in parentheses, followed by the three argument values in
            // braces.
            return "ActionDateConverterFragmentToCalendarDialogFragment("
                    + "actionId=" + getActionId() + ")"
                    + "{"
                    + "selectedJdn=" + getSelectedJdn()
                    + ", tag=" + getTag()
                    + ", type=" + getType()
                    + "}";
        }
    }
}

/*
 * Builds the navigation actions that lead from the bill-type sheet to the three add-bill screens.
 * Each static factory returns a new action object whose HashMap holds only the arguments set on
 * it. getArguments turns that map into a Bundle and fills in a default for anything unset, and
 * getActionId names the graph action to run. The two phone actions carry an isHousePhone flag and
 * differ only in its default; the service action carries an optional Bill.
 */
package com.app.tlbx.ui.tools.payment.bill.selectbilltype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.billvalidation.Bill;

import java.io.Serializable;
import java.util.HashMap;

public class SelectBillTypeBottomSheetDirections {

    /**
     * Each call returns a fresh action with nothing stored, so getArguments gives
     * isHousePhone=false until setIsHousePhone is called.
     */
    @androidx.annotation.NonNull()
    public static SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment toAddNewCellPhoneBillFragment() {
        return new SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment();
    }

    /**
     * The returned action defaults isHousePhone to true, the opposite of the cell-phone action's
     * default.
     */
    @androidx.annotation.NonNull()
    public static SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment toAddNewHousePhoneBillFragment() {
        return new SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment();
    }

    /**
     * Returns an action whose bill starts unset; getBill then yields null, and getArguments still
     * writes a null bill.
     */
    @androidx.annotation.NonNull()
    public static SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment toAddNewServiceBillFragment() {
        return new SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment();
    }

    public static class ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment implements androidx.navigation.NavDirections {
        /**
         * Holds only arguments set explicitly; an absent key means the default in getArguments and
         * counts as a difference in equals.
         */
        private final java.util.HashMap arguments = new HashMap<>();

        private ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment() {
        }

        @androidx.annotation.NonNull()
        public SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment setIsHousePhone(boolean isHousePhone) {
            arguments.put("isHousePhone", isHousePhone);
            return this;
        }

        public boolean getIsHousePhone() {
            // Applies no default: without a prior setIsHousePhone the map returns null, and
            // unboxing it throws NullPointerException.
            return (Boolean) arguments.get("isHousePhone");
        }

        @java.lang.Override()
        public int getActionId() {
            // Resource id of the graph action that a NavController runs for these directions.
            return R.id.action_selectBillTypeBottomSheetDialog_to_addNewCellPhoneBillFragment;
        }

        @androidx.annotation.NonNull()
        @java.lang.Override()
        public android.os.Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Example: toAddNewCellPhoneBillFragment().getArguments() holds isHousePhone=false,
            // and after setIsHousePhone(true) it holds true, so the bundle always carries the key.
            if (arguments.containsKey("isHousePhone")) {
                bundle.putBoolean("isHousePhone", (Boolean) arguments.get("isHousePhone"));
            } else {
                bundle.putBoolean("isHousePhone", false);
            }
            return bundle;
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass() means an action never equals an instance of another action
            // class, whatever its flag.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment other = (ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment) object;
            // An action with the flag set and one without it are unequal, even when the stored
            // value matches the default.
            if (arguments.containsKey("isHousePhone") != other.arguments.containsKey("isHousePhone")) {
                return false;
            }
            if (getIsHousePhone() != other.getIsHousePhone()) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        @java.lang.Override()
        public int hashCode() {
            int result = 1;
            // With result starting at 1, this gives 961 + 31*flag + actionId; for
            // isHousePhone=true that is 992 + actionId.
            result = 31 * result + (getIsHousePhone() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "ActionSelectBillTypeBottomSheetDialogToAddNewCellPhoneBillFragment(actionId=" + getActionId()
                    + "){isHousePhone=" + getIsHousePhone() + "}";
        }
    }

    /**
     * Matches the cell-phone action except for its action id and its true default.
     */
    public static class ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment implements androidx.navigation.NavDirections {
        private final java.util.HashMap arguments = new HashMap<>();

        private ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment() {
        }

        @androidx.annotation.NonNull()
        public SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment setIsHousePhone(boolean isHousePhone) {
            arguments.put("isHousePhone", isHousePhone);
            return this;
        }

        public boolean getIsHousePhone() {
            return (Boolean) arguments.get("isHousePhone");
        }

        @java.lang.Override()
        public int getActionId() {
            return R.id.action_selectBillTypeBottomSheetDialog_to_addNewHousePhoneBillFragment;
        }

        @androidx.annotation.NonNull()
        @java.lang.Override()
        public android.os.Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("isHousePhone")) {
                bundle.putBoolean("isHousePhone", (Boolean) arguments.get("isHousePhone"));
            } else {
                // An unset flag becomes true here, unlike the cell-phone action's false.
                bundle.putBoolean("isHousePhone", true);
            }
            return bundle;
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment other = (ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment) object;
            if (arguments.containsKey("isHousePhone") != other.arguments.containsKey("isHousePhone")) {
                return false;
            }
            if (getIsHousePhone() != other.getIsHousePhone()) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        @java.lang.Override()
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsHousePhone() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "ActionSelectBillTypeBottomSheetDialogToAddNewHousePhoneBillFragment(actionId=" + getActionId()
                    + "){isHousePhone=" + getIsHousePhone() + "}";
        }
    }

    public static class ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment implements androidx.navigation.NavDirections {
        private final java.util.HashMap arguments = new HashMap<>();

        private ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment() {
        }

        @androidx.annotation.NonNull()
        public SelectBillTypeBottomSheetDirections.ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment setBill(@Nullable
        com.app.tlbx.domain.model.billvalidation.Bill bill) {
            // A null bill is still stored as a present key, so it counts as set in equals and
            // getArguments takes the present-key path.
            arguments.put("bill", bill);
            return this;
        }

        @Nullable
        public com.app.tlbx.domain.model.billvalidation.Bill getBill() {
            // Returns null both when no bill was set and when null was set.
            return (Bill) arguments.get("bill");
        }

        @java.lang.Override()
        public int getActionId() {
            return R.id.action_selectBillTypeBottomSheetDialog_to_addNewServiceBillFragment;
        }

        @androidx.annotation.NonNull()
        @java.lang.Override()
        public android.os.Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("bill")) {
                Bill bill = (Bill) arguments.get("bill");
                // The branch depends on Bill's declared class, not on the instance. A Parcelable
                // Bill, or any null value, goes in with putParcelable; otherwise a Serializable
                // Bill goes in with putSerializable. A Bill that is neither makes this throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                    bundle.putParcelable("bill", Parcelable.class.cast(bill));
                } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                    bundle.putSerializable("bill", Serializable.class.cast(bill));
                } else {
                    throw new UnsupportedOperationException(Bill.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no bill set, the bundle still gets a null "bill" entry, so the key is
                // always present.
                bundle.putSerializable("bill", null);
            }
            return bundle;
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment other = (ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment) object;
            if (arguments.containsKey("bill") != other.arguments.containsKey("bill")) {
                return false;
            }
            // Bills are compared with Bill.equals, and two null bills match.
            if (getBill() != null ? !getBill().equals(other.getBill()) : other.getBill() != null) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        @java.lang.Override()
        public int hashCode() {
            int result = 1;
            // A null bill contributes 0, giving 961 + actionId for an action without a bill.
            result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            // Prints null for an unset bill, since getBill returns null in that case.
            return "ActionSelectBillTypeBottomSheetDialogToAddNewServiceBillFragment(actionId=" + getActionId()
                    + "){bill=" + getBill() + "}";
        }
    }
}

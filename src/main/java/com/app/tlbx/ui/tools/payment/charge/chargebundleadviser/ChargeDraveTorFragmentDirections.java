/*
 * Builds NavDirections objects for four navigation actions that start from the charge screen. Each
 * static factory returns an action object that keeps its arguments in a HashMap, offers setters
 * that return this so calls can be chained, reports its R.id action through getActionId, and turns
 * the map into a Bundle in getArguments. Required String arguments go through the constructor and
 * are null-checked both there and in their setters. Optional arguments stay absent until set, and
 * getArguments then writes null, 0, false or TOOL for them. equals and hashCode cover every
 * argument plus the action id.
 */
package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ChargeDraveTorFragmentDirections {
    @NonNull
    public static ActionChargeFragmentToChargeAddNumberFragment toChargeAddNumberFragment() {
        return new ActionChargeFragmentToChargeAddNumberFragment();
    }

    @NonNull
    public static ActionChargeFragmentToChargeInquiryFragment toChargeInquiryFragment(
            @NonNull String phoneNumber,
            @NonNull String operatorName) {
        // A null phoneNumber or operatorName throws IllegalArgumentException from the constructor,
        // so no action object is returned.
        return new ActionChargeFragmentToChargeInquiryFragment(phoneNumber, operatorName);
    }

    /**
     * title and subscriptionNumber must not be null. draveTorId is a primitive, so it is
     * always set.
     */
    @NonNull
    public static ActionChargeFragmentToDraveTorActionBottomSheetDialog toDraveTorActionBottomSheetDialog(
            long draveTorId,
            @NonNull String title,
            @NonNull String subscriptionNumber) {
        return new ActionChargeFragmentToDraveTorActionBottomSheetDialog(draveTorId, title, subscriptionNumber);
    }

    @NonNull
    public static ActionChargeFragmentToAuthenticationNavGraph toAuthenticationNavGraph() {
        return new ActionChargeFragmentToAuthenticationNavGraph();
    }

    public static class ActionChargeFragmentToChargeAddNumberFragment implements NavDirections {
        /**
         * Presence of a key in this map is tracked apart from its value: equals compares
         * containsKey before comparing values.
         */
        private final HashMap arguments = new HashMap();

        private ActionChargeFragmentToChargeAddNumberFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeAddNumberFragment setNumber(@Nullable String number) {
            // A null number is stored as a mapping, so containsKey("number") becomes true even
            // though the value is null.
            this.arguments.put("number", number);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeAddNumberFragment setStringMainActivityScreenType(@NonNull MainActivityScreenType StringMainActivityScreenType) {
            // The @NonNull annotation does not stop a Java caller from passing null, so the check
            // is made at run time, before anything is stored.
            if (StringMainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The id comes from the app's R class and picks which navigation action runs;
            // getArguments supplies that action's Bundle.
            return R.id.actionChargeFragmentToChargeAddNumberFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The "number" key is always written, holding null when unset, so the Bundle always
            // carries a "number" entry.
            if (arguments.containsKey("number")) {
                String number = (String) arguments.get("number");
                __result.putString("number", number);
            } else {
                __result.putString("number", null);
            }
            if (arguments.containsKey("@string/main_activity_screen_type")) {
                MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
                // Uses the same branch order as ChargeDraveTorFragmentArgs.toBundle: Parcelable
                // when the type allows it or the value is null, otherwise Serializable.
                if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                    __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
                } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                    __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
                } else {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset screen type is written as TOOL, the same default
                // ChargeDraveTorFragmentArgs uses when the key is absent.
                __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getNumber() {
            // Returns null both when number was never set and when it was set to null; only
            // equals, which checks containsKey, tells the two apart.
            return (String) arguments.get("number");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MainActivityScreenType getStringMainActivityScreenType() {
            return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChargeFragmentToChargeAddNumberFragment that = (ActionChargeFragmentToChargeAddNumberFragment) object;
            // Each argument is checked for presence first and then for value, and finally the
            // action ids are compared.
            if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
                return false;
            }
            if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
                return false;
            }
            if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
                return false;
            }
            if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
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
            // Each field is folded in as result times 31 plus its hash, with null counting as 0.
            // The order is number, screen type, then action id.
            result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
            result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The argument values come from the getters, so an unset argument prints as null.
            return "ActionChargeFragmentToChargeAddNumberFragment(actionId=" + getActionId() + "){"
                    + "number=" + getNumber()
                    + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
                    + "}";
        }
    }

    public static class ActionChargeFragmentToChargeInquiryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * phoneNumber is checked and stored before operatorName is checked; if operatorName is
         * null the exception leaves a half-filled object that is never returned.
         */
        private ActionChargeFragmentToChargeInquiryFragment(
                @NonNull String phoneNumber,
                @NonNull String operatorName) {
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("phoneNumber", phoneNumber);
            if (operatorName == null) {
                throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("operatorName", operatorName);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeInquiryFragment setPhoneNumber(@NonNull String phoneNumber) {
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("phoneNumber", phoneNumber);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeInquiryFragment setOperatorName(@NonNull String operatorName) {
            if (operatorName == null) {
                throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("operatorName", operatorName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeInquiryFragment setMostBoughtCharge(int mostBoughtCharge) {
            // The int is autoboxed to Integer in the raw map; getArguments and getMostBoughtCharge
            // cast it back to int.
            this.arguments.put("mostBoughtCharge", mostBoughtCharge);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToChargeInquiryFragment setDraveTorTitle(@Nullable String draveTorTitle) {
            // The value is stored under the key "bundle_adviser_title", not "draveTorTitle", and
            // getArguments and getDraveTorTitle use that same spelling.
            this.arguments.put("bundle_adviser_title", draveTorTitle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.actionChargeFragmentToChargeInquiryFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // There is no else branch here because the constructor always stores phoneNumber and
            // operatorName, so both keys are always present.
            if (arguments.containsKey("phoneNumber")) {
                String phoneNumber = (String) arguments.get("phoneNumber");
                __result.putString("phoneNumber", phoneNumber);
            }
            if (arguments.containsKey("operatorName")) {
                String operatorName = (String) arguments.get("operatorName");
                __result.putString("operatorName", operatorName);
            }
            if (arguments.containsKey("mostBoughtCharge")) {
                int mostBoughtCharge = (int) arguments.get("mostBoughtCharge");
                __result.putInt("mostBoughtCharge", mostBoughtCharge);
            } else {
                // An unset mostBoughtCharge is written as 0, the same value getMostBoughtCharge
                // returns.
                __result.putInt("mostBoughtCharge", 0);
            }
            if (arguments.containsKey("bundle_adviser_title")) {
                String draveTorTitle = (String) arguments.get("bundle_adviser_title");
                __result.putString("bundle_adviser_title", draveTorTitle);
            } else {
                // The title key is always written, with null when unset, so the Bundle always
                // contains it.
                __result.putString("bundle_adviser_title", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPhoneNumber() {
            // Never null: the constructor and setPhoneNumber both reject null before storing.
            return (String) arguments.get("phoneNumber");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOperatorName() {
            return (String) arguments.get("operatorName");
        }

        @SuppressWarnings("unchecked")
        public int getMostBoughtCharge() {
            // Unboxes the stored Integer, or returns 0 when setMostBoughtCharge was never called,
            // matching the default getArguments() puts in the bundle.
            return arguments.containsKey("mostBoughtCharge") ? (int) arguments.get("mostBoughtCharge") : 0;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDraveTorTitle() {
            return (String) arguments.get("bundle_adviser_title");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChargeFragmentToChargeInquiryFragment that = (ActionChargeFragmentToChargeInquiryFragment) object;
            if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
                return false;
            }
            if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
                return false;
            }
            if (arguments.containsKey("operatorName") != that.arguments.containsKey("operatorName")) {
                return false;
            }
            if (getOperatorName() != null ? !getOperatorName().equals(that.getOperatorName()) : that.getOperatorName() != null) {
                return false;
            }
            if (arguments.containsKey("mostBoughtCharge") != that.arguments.containsKey("mostBoughtCharge")) {
                return false;
            }
            // Compared as primitive ints; an unset value reads as 0 here, but the presence check
            // above has already told unset and set apart.
            if (getMostBoughtCharge() != that.getMostBoughtCharge()) {
                return false;
            }
            if (arguments.containsKey("bundle_adviser_title") != that.arguments.containsKey("bundle_adviser_title")) {
                return false;
            }
            if (getDraveTorTitle() != null ? !getDraveTorTitle().equals(that.getDraveTorTitle()) : that.getDraveTorTitle() != null) {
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
            result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
            result = 31 * result + (getOperatorName() != null ? getOperatorName().hashCode() : 0);
            // The int is added directly as its own hash. For example, a value of 3 adds 3 to 31
            // times the running result.
            result = 31 * result + getMostBoughtCharge();
            result = 31 * result + (getDraveTorTitle() != null ? getDraveTorTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionChargeFragmentToChargeInquiryFragment(actionId=" + getActionId() + "){"
                    + "phoneNumber=" + getPhoneNumber()
                    + ", operatorName=" + getOperatorName()
                    + ", mostBoughtCharge=" + getMostBoughtCharge()
                    + ", draveTorTitle=" + getDraveTorTitle()
                    + "}";
        }
    }

    /**
     * Builds the action to the bottom sheet dialog. draveTorId, title and subscriptionNumber are
     * required and set in the constructor, while isBill is optional and defaults to false.
     */
    public static class ActionChargeFragmentToDraveTorActionBottomSheetDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionChargeFragmentToDraveTorActionBottomSheetDialog(
                long draveTorId,
                @NonNull String title,
                @NonNull String subscriptionNumber) {
            // draveTorId is autoboxed to Long, so the getter's (long) cast unboxes the same
            // type.
            this.arguments.put("draveTorId", draveTorId);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (subscriptionNumber == null) {
                throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionNumber", subscriptionNumber);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToDraveTorActionBottomSheetDialog setDraveTorId(long draveTorId) {
            // draveTorId is a primitive long, so there is nothing to null-check; the value is
            // autoboxed to Long.
            this.arguments.put("draveTorId", draveTorId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToDraveTorActionBottomSheetDialog setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToDraveTorActionBottomSheetDialog setSubscriptionNumber(@NonNull String subscriptionNumber) {
            if (subscriptionNumber == null) {
                throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionNumber", subscriptionNumber);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToDraveTorActionBottomSheetDialog setIsBill(boolean isBill) {
            // Autoboxed to Boolean; after this call getArguments writes the stored value instead
            // of the false default.
            this.arguments.put("isBill", isBill);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Action id from the app's R class, used by the navigation component to pick this
            // action.
            return R.id.action_chargeFragment_to_draveTorActionBottomSheetDialog;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // draveTorId, title and subscriptionNumber have no else branch because the constructor
            // always stores them.
            if (arguments.containsKey("draveTorId")) {
                long draveTorId = (long) arguments.get("draveTorId");
                __result.putLong("draveTorId", draveTorId);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("subscriptionNumber")) {
                String subscriptionNumber = (String) arguments.get("subscriptionNumber");
                __result.putString("subscriptionNumber", subscriptionNumber);
            }
            if (arguments.containsKey("isBill")) {
                boolean isBill = (boolean) arguments.get("isBill");
                __result.putBoolean("isBill", isBill);
            } else {
                // An unset isBill is written as false, the same value getIsBill returns.
                __result.putBoolean("isBill", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getDraveTorId() {
            // Unboxes the stored Long directly; the constructor always stores draveTorId, so the
            // key is never missing on an object obtained from the factory.
            return (long) arguments.get("draveTorId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubscriptionNumber() {
            return (String) arguments.get("subscriptionNumber");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBill() {
            // Unboxes the stored Boolean, or returns false when setIsBill was never called,
            // matching the default in the bundle built by getArguments().
            return arguments.containsKey("isBill") ? (boolean) arguments.get("isBill") : false;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChargeFragmentToDraveTorActionBottomSheetDialog that = (ActionChargeFragmentToDraveTorActionBottomSheetDialog) object;
            if (arguments.containsKey("draveTorId") != that.arguments.containsKey("draveTorId")) {
                return false;
            }
            // draveTorId is compared as a primitive long, so its value is compared rather than its
            // Long wrapper.
            if (getDraveTorId() != that.getDraveTorId()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("subscriptionNumber") != that.arguments.containsKey("subscriptionNumber")) {
                return false;
            }
            if (getSubscriptionNumber() != null ? !getSubscriptionNumber().equals(that.getSubscriptionNumber()) : that.getSubscriptionNumber() != null) {
                return false;
            }
            if (arguments.containsKey("isBill") != that.arguments.containsKey("isBill")) {
                return false;
            }
            if (getIsBill() != that.getIsBill()) {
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
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, 5
            // gives 5 ^ 0 = 5, and 1L << 32 gives (1L << 32) ^ 1, which casts to 1.
            result = 31 * result + (int) (getDraveTorId() ^ (getDraveTorId() >>> 32));
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getSubscriptionNumber() != null ? getSubscriptionNumber().hashCode() : 0);
            // Booleans contribute 1 for true and 0 for false before the action id is mixed in.
            result = 31 * result + (getIsBill() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Builds the string from the getters, so isBill prints as false when it was never set.
            return "ActionChargeFragmentToDraveTorActionBottomSheetDialog(actionId=" + getActionId() + "){"
                    + "draveTorId=" + getDraveTorId()
                    + ", title=" + getTitle()
                    + ", subscriptionNumber=" + getSubscriptionNumber()
                    + ", isBill=" + getIsBill()
                    + "}";
        }
    }

    /**
     * Action with a single optional argument, message; it has no required constructor arguments.
     */
    public static class ActionChargeFragmentToAuthenticationNavGraph implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionChargeFragmentToAuthenticationNavGraph() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChargeFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
            // Null is accepted and stored as a mapping, which makes containsKey("message") true.
            this.arguments.put("message", message);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_chargeFragment_to_authentication_nav_graph;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            } else {
                // The message key is always written, holding null when unset, so the Bundle always
                // has a "message" entry.
                __result.putString("message", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChargeFragmentToAuthenticationNavGraph that = (ActionChargeFragmentToAuthenticationNavGraph) object;
            // Presence of message is compared before its value, then the action ids are compared.
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
            // The hash mixes the message's hash, or 0 for null, with the action id, in the same
            // order as the other actions.
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The message value comes from getMessage, so it prints as null both when unset and
            // when set to null.
            return "ActionChargeFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
                    + "message=" + getMessage()
                    + "}";
        }
    }
}

/*
 * Builds the navigation actions that leave the add-new-service-bill screen. There are two: an
 * action to the barcode graph that carries no arguments, and a typed action to the general invoice
 * screen. The typed action stores fromCharge, fromBill, fromShop, title and argument in a map when
 * it is built, rejecting a null title or argument. Its chainable setters can replace any value
 * before navigation reads it. getArguments turns the map into a Bundle under the same key names,
 * and getActionId supplies the resource ID of the navigation action. equals and hashCode cover
 * every argument plus the action ID, so two actions match only when all five values and the
 * destination agree.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddNewServiceBillFragmentDirections {
    @NonNull
    public static NavDirections actionToBarcodeNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_addNewServiceBillFragment_to_barcode_nav_graph);
    }

    @NonNull
    public static ActionAddNewServiceBillFragmentToFragmentGeneralInvoice actionToFragmentGeneralInvoice(
            boolean fromCharge, boolean  fromBill,
            boolean fromShop, @NonNull String title,
            @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
        // All five values are required here; the constructor validates title and argument and
        // throws IllegalArgumentException on null.
        return new ActionAddNewServiceBillFragmentToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title,argument);
    }

    /**
     * Mutable holder: setters change the shared map in place and return the same instance, so a
     * call such as actionToFragmentGeneralInvoice(...).setTitle("x") overrides the value before
     * navigation.
     */
    public static class ActionAddNewServiceBillFragmentToFragmentGeneralInvoice
            implements NavDirections {
        /**
         * Raw map from argument name to value; the constructor puts all five keys, so every getter
         * finds its key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddNewServiceBillFragmentToFragmentGeneralInvoice(
                boolean fromCharge, boolean fromBill,
                boolean fromShop, String title,
                GeneralInvoiceBottomSheetArgumentModel argument) {
            // The three booleans are autoboxed to Boolean when stored; getArguments and the
            // boolean getters unbox them again.
            this.arguments.put("fromCharge",fromCharge);
            this.arguments.put("fromBill",fromBill);
            this.arguments.put("fromShop",fromShop);
            // The check runs after the booleans are stored, but a throw aborts construction, so no
            // half-filled action escapes.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title",title);

            if (argument == null) {
                throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argument",argument);
        }

        /**
         * Booleans need no null check, so the three flag setters only overwrite the map entry and
         * return this for chaining.
         */
        @NonNull
        public ActionAddNewServiceBillFragmentToFragmentGeneralInvoice setFromCharge(boolean fromCharge) {
            this.arguments.put("fromCharge",fromCharge);
            return this;
        }

        @NonNull
        public ActionAddNewServiceBillFragmentToFragmentGeneralInvoice setFromBill(boolean fromBill) {
            this.arguments.put("fromBill",fromBill);
            return this;
        }

        @NonNull
        public ActionAddNewServiceBillFragmentToFragmentGeneralInvoice setFromShop(boolean fromShop) {
            this.arguments.put("fromShop",fromShop);
            return this;
        }

        /**
         * Same null rule as the constructor, so a title can never become null after construction
         * either.
         */
        @NonNull
        public ActionAddNewServiceBillFragmentToFragmentGeneralInvoice setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title",title);
            return this;
        }

        @NonNull
        public ActionAddNewServiceBillFragmentToFragmentGeneralInvoice setArgument(@NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
            if (argument == null) {
                throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argument",argument);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if present; because the constructor stores all five, every
            // key always reaches the Bundle.
            if (arguments.containsKey("fromCharge")) {
                __result.putBoolean("fromCharge", (Boolean) arguments.get("fromCharge"));
            }

            if (arguments.containsKey("fromBill")) {
                __result.putBoolean("fromBill", (Boolean) arguments.get("fromBill"));
            }

            if (arguments.containsKey("fromShop")) {
                __result.putBoolean("fromShop", (Boolean) arguments.get("fromShop"));
            }

            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            }

            if (arguments.containsKey("argument")) {
                GeneralInvoiceBottomSheetArgumentModel argument =
                        (GeneralInvoiceBottomSheetArgumentModel) arguments.get("argument");
                // Decided by the model class, not the value; since argument is never null here,
                // the Parcelable branch is used only if GeneralInvoiceBottomSheetArgumentModel
                // implements Parcelable, else Serializable, else the call throws.
                if (Parcelable.class.isAssignableFrom(GeneralInvoiceBottomSheetArgumentModel.class) || argument == null) {
                    __result.putParcelable("argument", Parcelable.class.cast(argument));
                } else if (Serializable.class.isAssignableFrom(GeneralInvoiceBottomSheetArgumentModel.class)) {
                    __result.putSerializable("argument", Serializable.class.cast(argument));
                } else {
                    throw new UnsupportedOperationException(GeneralInvoiceBottomSheetArgumentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Resource ID that NavController looks up in the navigation graph to find the general
            // invoice destination.
            return R.id.action_addNewServiceBillFragment_to_fragmentGeneralInvoice;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromCharge() {
            // Unboxing cannot hit null, because the constructor always stores fromCharge and
            // setFromCharge takes a primitive.
            return (boolean) arguments.get("fromCharge");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBill() {
            return (boolean) arguments.get("fromBill");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromShop() {
            return (boolean) arguments.get("fromShop");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public GeneralInvoiceBottomSheetArgumentModel getArgument() {
            return (GeneralInvoiceBottomSheetArgumentModel) arguments.get("argument");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddNewServiceBillFragmentToFragmentGeneralInvoice that = (ActionAddNewServiceBillFragmentToFragmentGeneralInvoice) object;
            // For each argument, key presence is compared before the value, matching the
            // field-by-field pattern used for title and argument below.
            if (arguments.containsKey("fromCharge") != that.arguments.containsKey("fromCharge")) {
                return false;
            }
            if (getFromCharge() != that.getFromCharge()) {
                return false;
            }
            if (arguments.containsKey("fromBill") != that.arguments.containsKey("fromBill")) {
                return false;
            }
            if (getFromBill() != that.getFromBill()) {
                return false;
            }
            if (arguments.containsKey("fromShop") != that.arguments.containsKey("fromShop")) {
                return false;
            }
            if (getFromShop() != that.getFromShop()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("argument") != that.arguments.containsKey("argument")) {
                return false;
            }
            if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
                return false;
            }
            // The action ID is part of equality, so an action with the same arguments but a
            // different destination would not match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Booleans add 1 or 0; for fromCharge true and the other flags false, result goes 1 →
            // 32 → 992 → 30752 before the title, argument and action ID are folded in.
            result = 31 * result + (getFromCharge() ? 1 : 0);
            result = 31 * result + (getFromBill() ? 1 : 0);
            result = 31 * result + (getFromShop() ? 1 : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action ID and each getter value, which reads the map, so setter changes
            // show up here.
            return "ActionAddNewServiceBillFragmentToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
                + "fromCharge=" + getFromCharge()
                + ", fromBill=" + getFromBill()
                + ", fromShop=" + getFromShop()
                + ", title=" + getTitle()
                + ", argument=" + getArgument()
                + "}";
        }
    }
}

/*
 * Builds the navigation actions that lead away from the bill DraveTor fragment. Each static
 * factory returns a NavDirections object that keeps its arguments in a private HashMap keyed by
 * argument name. When navigation asks for them, getArguments copies that map into a Bundle under
 * the same keys, and getActionId ties the object to one action id from R.id. The factories pass
 * their values to private constructors. The optional arguments, message and isBill, can only be
 * added afterwards through chained setters that return the same instance. equals, hashCode and
 * toString all read back through the getters, so two objects with the same action and argument
 * values compare equal.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.BillTermModel;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own, so each factory call hands back a fresh action object that the caller
 * can change with its setters without affecting any other call.
 */
public class BillDraveTorFragmentDirections {
    /**
     * Takes no arguments; the optional message is attached afterwards with setMessage on the
     * returned object, before navigating.
     */
    @NonNull
    public static ActionBillDraveTorFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph() {
        return new ActionBillDraveTorFragmentToAuthenticationNavGraph();
    }

    /**
     * All four values are forwarded unchanged and may be null except the primitive typeId;
     * getArguments still writes a key for each null one.
     */
    @NonNull
    public static ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog actionToBillInquiryBottomSheetDialog(
            @Nullable BillTermModel midTerm, @Nullable BillTermModel finalTerm, int typeId,
            @Nullable String billTitle) {
        return new ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog(midTerm, finalTerm, typeId, billTitle);
    }

    /**
     * The constructor throws IllegalArgumentException for a null title or subscriptionNumber
     * before the object is returned; isBill is left unset here.
     */
    @NonNull
    public static ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog actionToDraveTorActionBottomSheetDialog(
            long draveTorId, @NonNull String title, @NonNull String subscriptionNumber) {
        return new ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog(draveTorId, title, subscriptionNumber);
    }

    /**
     * The three flags are stored as given; title is checked before argument, so when both are null
     * the exception names title.
     */
    @NonNull
    public static ActionBillDraveTorFragmentToFragmentGeneralInvoice actionToFragmentGeneralInvoice(
            boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
            @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
        return new ActionBillDraveTorFragmentToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
    }

    /**
     * Action to the authentication graph whose only argument, message, is optional.
     */
    public static class ActionBillDraveTorFragmentToAuthenticationNavGraph implements NavDirections {
        /**
         * Raw map from argument name to boxed value; getArguments, the getters, equals and
         * hashCode all read from it, and each getter casts the entry back to its declared type.
         */
        private final HashMap arguments = new HashMap();

        private ActionBillDraveTorFragmentToAuthenticationNavGraph() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            } else {
                // When setMessage was never called, the key is still written with a null string,
                // so the destination gets the same Bundle shape as after setMessage(null).
                __result.putString("message", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_billDraveTorFragment_to_authentication_nav_graph;
        }

        @Nullable
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @NonNull
        public ActionBillDraveTorFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
            // Returning this lets the call chain straight off the factory, as in
            // actionToAuthenticationNavGraph().setMessage(text); a second call replaces the first
            // value.
            this.arguments.put("message", message);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBillDraveTorFragmentToAuthenticationNavGraph that = (ActionBillDraveTorFragmentToAuthenticationNavGraph) object;
            // Key presence is compared on its own because getMessage returns null both for a
            // missing key and for a stored null. A fresh object and one given setMessage(null) are
            // therefore unequal, yet their hash codes match, since hashCode only sees getMessage.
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
            // With message null the result is 31 * (31 * 1 + 0) + actionId, that is 961 +
            // actionId.
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillDraveTorFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
                    + "message=" + getMessage()
                    + "}";
        }
    }

    /**
     * Action to the bill inquiry bottom sheet, carrying two term models, a type id and a title.
     */
    public static class ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog(@Nullable BillTermModel midTerm,
                                                                              @Nullable BillTermModel finalTerm, int typeId, @Nullable String billTitle) {
            // All four keys are stored even when the value is null, so every containsKey check in
            // getArguments and equals is true for an object built by the factory.
            this.arguments.put("midTerm", midTerm);
            this.arguments.put("finalTerm", finalTerm);
            this.arguments.put("typeId", typeId);
            this.arguments.put("billTitle", billTitle);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("midTerm")) {
                BillTermModel midTerm = (BillTermModel) arguments.get("midTerm");
                // The type test is made on the declared class, not on the value. A null value
                // takes the Parcelable branch whatever the class is, so the key is still written
                // with null. A non-null value of a class that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException here, when the Bundle is
                // built, not when the action is created.
                if (Parcelable.class.isAssignableFrom(BillTermModel.class) || midTerm == null) {
                    __result.putParcelable("midTerm", Parcelable.class.cast(midTerm));
                } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
                    __result.putSerializable("midTerm", Serializable.class.cast(midTerm));
                } else {
                    throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("finalTerm")) {
                BillTermModel finalTerm = (BillTermModel) arguments.get("finalTerm");
                // Same rule as midTerm: the declared class picks putParcelable or putSerializable,
                // and null is written through putParcelable.
                if (Parcelable.class.isAssignableFrom(BillTermModel.class) || finalTerm == null) {
                    __result.putParcelable("finalTerm", Parcelable.class.cast(finalTerm));
                } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
                    __result.putSerializable("finalTerm", Serializable.class.cast(finalTerm));
                } else {
                    throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("typeId")) {
                // The cast holds because the constructor and setTypeId both take an int, which is
                // autoboxed to Integer on put.
                int typeId = (Integer) arguments.get("typeId");
                __result.putInt("typeId", typeId);
            }
            if (arguments.containsKey("billTitle")) {
                String billTitle = (String) arguments.get("billTitle");
                __result.putString("billTitle", billTitle);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_billDraveTorFragment_to_billInquiryBottomSheetDialog;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public BillTermModel getMidTerm() {
            return (BillTermModel) arguments.get("midTerm");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public BillTermModel getFinalTerm() {
            return (BillTermModel) arguments.get("finalTerm");
        }

        @SuppressWarnings("unchecked")
        public int getTypeId() {
            // Unboxing would throw NullPointerException on a missing key, but the private
            // constructor, the only way to build this object, stores typeId.
            return (Integer) arguments.get("typeId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBillTitle() {
            return (String) arguments.get("billTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog that = (ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog) object;
            if (arguments.containsKey("midTerm") != that.arguments.containsKey("midTerm")) {
                return false;
            }
            // Term models are compared with their own equals; when only one side is null the
            // ternary yields false without calling a method on null.
            if (getMidTerm() != null ? !getMidTerm().equals(that.getMidTerm()) : that.getMidTerm() != null) {
                return false;
            }
            if (arguments.containsKey("finalTerm") != that.arguments.containsKey("finalTerm")) {
                return false;
            }
            if (getFinalTerm() != null ? !getFinalTerm().equals(that.getFinalTerm()) : that.getFinalTerm() != null) {
                return false;
            }
            if (arguments.containsKey("typeId") != that.arguments.containsKey("typeId")) {
                return false;
            }
            if (getTypeId() != that.getTypeId()) {
                return false;
            }
            if (arguments.containsKey("billTitle") != that.arguments.containsKey("billTitle")) {
                return false;
            }
            if (getBillTitle() != null ? !getBillTitle().equals(that.getBillTitle()) : that.getBillTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: both terms null, typeId 3 and title null give 31, 961, 29794 and
            // 923614 in turn, then 923614 * 31 + actionId = 28632034 + actionId, and int overflow
            // wraps for larger values.
            int result = 1;
            result = 31 * result + (getMidTerm() != null ? getMidTerm().hashCode() : 0);
            result = 31 * result + (getFinalTerm() != null ? getFinalTerm().hashCode() : 0);
            result = 31 * result + getTypeId();
            result = 31 * result + (getBillTitle() != null ? getBillTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog(actionId=" + getActionId() + "){"
                    + "midTerm=" + getMidTerm()
                    + ", finalTerm=" + getFinalTerm()
                    + ", typeId=" + getTypeId()
                    + ", billTitle=" + getBillTitle()
                    + "}";
        }

        @NonNull
        public ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog setMidTerm(
                @Nullable BillTermModel midTerm) {
            // Setters overwrite the value stored by the factory and return the same instance; a
            // null term is accepted and later written with putParcelable as null.
            this.arguments.put("midTerm", midTerm);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog setFinalTerm(
                @Nullable BillTermModel finalTerm) {
            this.arguments.put("finalTerm", finalTerm);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog setTypeId(int typeId) {
            this.arguments.put("typeId", typeId);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToBillInquiryBottomSheetDialog setBillTitle(
                @Nullable String billTitle) {
            this.arguments.put("billTitle", billTitle);
            return this;
        }
    }

    /**
     * Action to the DraveTor action sheet; id, title and subscription number come from the
     * factory, and isBill is optional.
     */
    public static class ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog(long draveTorId,
                                                                                      @NonNull String title,
                                                                                      @NonNull String subscriptionNumber) {
            // The long is boxed as Long here, and getArguments and getDraveTorId unbox it as
            // Long; storing an Integer would make those casts throw.
            this.arguments.put("draveTorId", draveTorId);
            // A throw here abandons the object even though draveTorId is already in the map, so
            // the factory never returns a half-filled action.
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
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("draveTorId")) {
                // Casting to Long matches the boxing done by the constructor and setDraveTorId,
                // which both take a primitive long.
                long draveTorId = (Long) arguments.get("draveTorId");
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
            // Only isBill can be absent from this map, since the constructor sets the other three
            // keys, so it is the only key here given a fallback value.
            if (arguments.containsKey("isBill")) {
                boolean isBill = (Boolean) arguments.get("isBill");
                __result.putBoolean("isBill", isBill);
            } else {
                __result.putBoolean("isBill", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_billDraveTorFragment_to_draveTorActionBottomSheetDialog;
        }

        @SuppressWarnings("unchecked")
        public long getDraveTorId() {
            // The stored Long comes from a primitive long boxed by the constructor or
            // setDraveTorId, so this unboxing does not meet null.
            return (Long) arguments.get("draveTorId");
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
            // Like getArguments, this defaults to false when setIsBill was never called.
            if (!arguments.containsKey("isBill")) {
                return false;
            }
            return (Boolean) arguments.get("isBill");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog that = (ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog) object;
            if (arguments.containsKey("draveTorId") != that.arguments.containsKey("draveTorId")) {
                return false;
            }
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
            // Key presence is compared before getIsBill so two objects that differ only in whether
            // isBill is set return false early; when both lack it getIsBill gives false for each.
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
            // Folds the long into an int by XOR-ing its high and low halves; for example, an id of
            // 5 contributes 5, and an id of -1 gives 0xFFFFFFFF00000000, whose low 32 bits
            // contribute 0.
            result = 31 * result + (int) (getDraveTorId() ^ (getDraveTorId() >>> 32));
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getSubscriptionNumber() != null ? getSubscriptionNumber().hashCode() : 0);
            // An unset isBill adds 0, the same as false, while equals separates the two by key
            // presence, so such objects share a hash code yet are not equal.
            result = 31 * result + (getIsBill() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog(actionId=" + getActionId() + "){"
                    + "draveTorId=" + getDraveTorId()
                    + ", title=" + getTitle()
                    + ", subscriptionNumber=" + getSubscriptionNumber()
                    + ", isBill=" + getIsBill()
                    + "}";
        }

        @NonNull
        public ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog setDraveTorId(
                long draveTorId) {
            // Replaces the id; boxing to Long keeps the casts in getArguments and getDraveTorId
            // valid.
            this.arguments.put("draveTorId", draveTorId);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog setTitle(
                @NonNull String title) {
            // The setters repeat the constructor's null checks, so title and subscriptionNumber
            // stay non-null after construction as well.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog setSubscriptionNumber(
                @NonNull String subscriptionNumber) {
            if (subscriptionNumber == null) {
                throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionNumber", subscriptionNumber);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToDraveTorActionBottomSheetDialog setIsBill(
                boolean isBill) {
            // Once set, isBill goes into the Bundle with its own value, and equals treats this
            // object as different from one where it was never set, even when the value is false.
            this.arguments.put("isBill", isBill);
            return this;
        }
    }

    /**
     * Action to the general invoice screen: three source flags, a title and an argument model, all
     * stored by the constructor.
     */
    public static class ActionBillDraveTorFragmentToFragmentGeneralInvoice implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBillDraveTorFragmentToFragmentGeneralInvoice(boolean fromCharge, boolean fromBill,
                                                                        boolean fromShop, @NonNull String title,
                                                                        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
            // All five keys are set here, which is why getFromCharge, getFromBill and getFromShop
            // unbox directly, with no absent-key default of the kind getIsBill has.
            this.arguments.put("fromCharge", fromCharge);
            this.arguments.put("fromBill", fromBill);
            this.arguments.put("fromShop", fromShop);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (argument == null) {
                throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argument", argument);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromCharge")) {
                boolean fromCharge = (Boolean) arguments.get("fromCharge");
                __result.putBoolean("fromCharge", fromCharge);
            }
            if (arguments.containsKey("fromBill")) {
                boolean fromBill = (Boolean) arguments.get("fromBill");
                __result.putBoolean("fromBill", fromBill);
            }
            if (arguments.containsKey("fromShop")) {
                boolean fromShop = (Boolean) arguments.get("fromShop");
                __result.putBoolean("fromShop", fromShop);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("argument")) {
                GeneralInvoiceBottomSheetArgumentModel argument = (GeneralInvoiceBottomSheetArgumentModel) arguments.get("argument");
                // Since the constructor and setArgument reject null, the branch depends only on
                // GeneralInvoiceBottomSheetArgumentModel's declared type, tested in order, so a
                // class implementing both interfaces goes through putParcelable.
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
            return R.id.action_billDraveTorFragment_to_fragmentGeneralInvoice;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromCharge() {
            return (Boolean) arguments.get("fromCharge");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBill() {
            return (Boolean) arguments.get("fromBill");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromShop() {
            return (Boolean) arguments.get("fromShop");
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
            ActionBillDraveTorFragmentToFragmentGeneralInvoice that = (ActionBillDraveTorFragmentToFragmentGeneralInvoice) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Booleans fold in as 1 or 0; for example, fromCharge true and the other two flags
            // false give 32, then 992, then 30752 before title is mixed in.
            int result = 1;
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
            return "ActionBillDraveTorFragmentToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
                    + "fromCharge=" + getFromCharge()
                    + ", fromBill=" + getFromBill()
                    + ", fromShop=" + getFromShop()
                    + ", title=" + getTitle()
                    + ", argument=" + getArgument()
                    + "}";
        }

        @NonNull
        public ActionBillDraveTorFragmentToFragmentGeneralInvoice setFromCharge(boolean fromCharge) {
            // The flag setters take primitives, so they cannot store null, and the unboxing in the
            // flag getters and getArguments relies on that.
            this.arguments.put("fromCharge", fromCharge);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToFragmentGeneralInvoice setFromBill(boolean fromBill) {
            this.arguments.put("fromBill", fromBill);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToFragmentGeneralInvoice setFromShop(boolean fromShop) {
            this.arguments.put("fromShop", fromShop);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToFragmentGeneralInvoice setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public ActionBillDraveTorFragmentToFragmentGeneralInvoice setArgument(
                @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
            // Rejecting null keeps getArgument's @NonNull result true and means getArguments does
            // not reach its null case for this key.
            if (argument == null) {
                throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argument", argument);
            return this;
        }
    }
}

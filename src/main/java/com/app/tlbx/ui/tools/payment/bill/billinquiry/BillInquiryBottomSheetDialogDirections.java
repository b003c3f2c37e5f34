/*
 * Builds the navigation action from the bill inquiry bottom sheet to the general invoice fragment.
 * The static factory takes all five arguments and returns a nested NavDirections object that keeps
 * them in a map. Both the constructor and the setters reject a null title or argument with
 * IllegalArgumentException. The setters return the same object so calls can be chained before
 * navigating. getArguments turns the map into a Bundle, and getActionId returns the fixed action
 * id from R.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public class BillInquiryBottomSheetDialogDirections {
  /**
   * The only public way to create the action, since its constructor is private.
   */
  @NonNull
  public static ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice actionBillInquiryBottomSheetDialogToFragmentGeneralInvoice(
      boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
      @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
    return new ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
  }

  public static class ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice implements NavDirections {
    /**
     * Maps each argument name to its boxed value. The constructor stores all five keys and setters
     * only overwrite them, so every getter finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice(boolean fromCharge,
        boolean fromBill, boolean fromShop, @NonNull String title,
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      // The three booleans are boxed and stored without checks; only the two object arguments are
      // tested for null.
      this.arguments.put("fromCharge", fromCharge);
      this.arguments.put("fromBill", fromBill);
      this.arguments.put("fromShop", fromShop);
      // @NonNull is not enforced at runtime, so this explicit check throws
      // IllegalArgumentException, and the half-built object is discarded with the values already
      // put.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
    }

    /**
     * Overwrites the value in place and returns this object so calls chain; the change shows up in
     * any later getArguments call.
     */
    @NonNull
    public ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice setFromCharge(
        boolean fromCharge) {
      this.arguments.put("fromCharge", fromCharge);
      return this;
    }

    @NonNull
    public ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice setFromBill(
        boolean fromBill) {
      this.arguments.put("fromBill", fromBill);
      return this;
    }

    @NonNull
    public ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice setFromShop(
        boolean fromShop) {
      this.arguments.put("fromShop", fromShop);
      return this;
    }

    @NonNull
    public ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice setTitle(
        @NonNull String title) {
      // Applies the same null check as the constructor, so the map never holds a null title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice setArgument(
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      // Applies the same check as the constructor, so the map never holds a null argument.
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so setter calls made afterwards do
     * not alter a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromCharge")) {
        boolean fromCharge = (boolean) arguments.get("fromCharge");
        __result.putBoolean("fromCharge", fromCharge);
      }
      if (arguments.containsKey("fromBill")) {
        boolean fromBill = (boolean) arguments.get("fromBill");
        __result.putBoolean("fromBill", fromBill);
      }
      if (arguments.containsKey("fromShop")) {
        boolean fromShop = (boolean) arguments.get("fromShop");
        __result.putBoolean("fromShop", fromShop);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("argument")) {
        GeneralInvoiceBottomSheetArgumentModel argument = (GeneralInvoiceBottomSheetArgumentModel) arguments.get("argument");
        // The Parcelable or Serializable choice depends only on the
        // GeneralInvoiceBottomSheetArgumentModel type, not the value. A null value cannot reach
        // here because the constructor and setters reject it.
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

    /**
     * Returns the action id that the navigation library uses to find the destination; equals also
     * compares it and hashCode folds it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_billInquiryBottomSheetDialog_to_fragmentGeneralInvoice;
    }

    /**
     * Unboxes the stored Boolean; the constructor always stores one, so the key is never missing.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromCharge() {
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

    /**
     * For each of the five arguments it checks key presence and then the value, and compares the
     * action id last; the booleans are compared with != after unboxing.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice that = (ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice) object;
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

    /**
     * Combines values in order with multiplier 31, booleans as 1 or 0 and the action id last. For
     * fromCharge true, fromBill false and fromShop true, the first steps give 32, 992 and 30753
     * before the title, argument and id are folded in.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromCharge() ? 1 : 0);
      result = 31 * result + (getFromBill() ? 1 : 0);
      result = 31 * result + (getFromShop() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id first, then each argument through its getter.
     */
    @Override
    public String toString() {
      return "ActionBillInquiryBottomSheetDialogToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
          + "fromCharge=" + getFromCharge()
          + ", fromBill=" + getFromBill()
          + ", fromShop=" + getFromShop()
          + ", title=" + getTitle()
          + ", argument=" + getArgument()
          + "}";
    }
  }
}

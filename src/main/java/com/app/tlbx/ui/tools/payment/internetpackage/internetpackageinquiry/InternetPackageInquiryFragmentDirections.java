/*
 * Builds the NavDirections for two navigation actions out of the internet package inquiry screen.
 * One action goes to the charge discount bottom sheet and carries an array of
 * ChargeDiscountResponseModel. The other goes to the general invoice screen and carries three
 * flags, a title and a GeneralInvoiceBottomSheetArgumentModel. The static factories call private
 * constructors that reject null object arguments, and fluent setters can replace values later.
 * Each action keeps its values in a raw HashMap, and getArguments copies them into a Bundle under
 * the same keys, paired with an R.id action id.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class InternetPackageInquiryFragmentDirections {
  /**
   * The array is stored by reference, not copied.
   */
  @NonNull
  public static ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog actionToChargeDiscountBottomSheetDialog(
      @NonNull ChargeDiscountResponseModel[] list) {
    return new ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog(list);
  }

  @NonNull
  public static ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice actionToFragmentGeneralInvoice(
      boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
      @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
    return new ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
  }

  public static class ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog implements NavDirections {
    /**
     * Holds the single list entry, which the constructor always sets.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog(
        @NonNull ChargeDiscountResponseModel[] list) {
      // A null array throws before anything is stored, so list is always present afterward.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog setList(
        @NonNull ChargeDiscountResponseModel[] value) {
      // Changes this same instance and returns it for chaining. Changing an action already used as
      // a hash key alters its hashCode.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChargeDiscountResponseModel[] getList() {
      // Returns the stored array itself, so changes made to it show in this action and in later
      // Bundles.
      return (ChargeDiscountResponseModel[]) arguments.get("list");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putParcelableArray accepts this array only because ChargeDiscountResponseModel arrays are
      // Parcelable arrays.
      if (arguments.containsKey("list")) {
        ChargeDiscountResponseModel[] list = (ChargeDiscountResponseModel[]) arguments.get("list");
        __result.putParcelableArray("list", list);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Pairs these arguments with the navigation action resource that leads to the charge
      // discount bottom sheet.
      return R.id.action_internetPackageInquiryFragment_to_chargeDiscountBottomSheetDialog;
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
      ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog that = (ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog) object;
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      // Array equals is reference equality, so only actions holding the same array instance are
      // equal, even if another array has equal elements.
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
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
      // Arrays.hashCode combines the element hashes, and a null array contributes 0.
      result = 31 * result + Arrays.hashCode(getList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating the array prints its identity string, not its elements.
      return "ActionInternetPackageInquiryFragmentToChargeDiscountBottomSheetDialog(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + "}";
    }
  }

  /**
   * Action to the general invoice screen. The three booleans are always set, and title and
   * argument must be non-null.
   */
  public static class ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice(boolean fromCharge,
        boolean fromBill, boolean fromShop, @NonNull String title,
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      // Booleans are boxed into the map, and the getters unbox them. Because the constructor
      // always stores them, that unboxing never meets a missing key.
      this.arguments.put("fromCharge", fromCharge);
      this.arguments.put("fromBill", fromBill);
      this.arguments.put("fromShop", fromShop);
      // The flags are already stored when this check throws, but the half-built instance is never
      // returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice setFromCharge(
        boolean value) {
      // Boolean setters need no null check, since a primitive cannot be null.
      this.arguments.put("fromCharge", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice setFromBill(boolean value) {
      this.arguments.put("fromBill", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice setFromShop(boolean value) {
      this.arguments.put("fromShop", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice setTitle(
        @NonNull String value) {
      // The null check runs before the map changes, so a rejected value leaves the old title in
      // place.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice setArgument(
        @NonNull GeneralInvoiceBottomSheetArgumentModel value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCharge() {
      // The cast unboxes the stored Boolean, which would throw if the key were absent. Every
      // constructor path stores it.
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
        // Chooses the Bundle method from the model class at runtime: Parcelable first, then
        // Serializable. Otherwise it throws UnsupportedOperationException when getArguments is
        // called, not when the action is created. The null case can reach putParcelable only in
        // theory, since the constructor and setter reject null.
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
      // Pairs these arguments with the navigation action resource that leads to the general
      // invoice screen.
      return R.id.action_internetPackageInquiryFragment_to_fragmentGeneralInvoice;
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
      ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice that = (ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice) object;
      if (arguments.containsKey("fromCharge") != that.arguments.containsKey("fromCharge")) {
        return false;
      }
      // Compares the primitive booleans directly, after the key-presence check.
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
      // The model is compared with its own equals.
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
      int result = 1;
      // Each flag adds 1 when true and 0 when false. For example, fromCharge true and the others
      // false gives 1, 32, 992, 30752 before title and argument are folded in.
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
      // Prints the action id and every argument through the getters, using the model's own
      // toString.
      return "ActionInternetPackageInquiryFragmentToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
          + "fromCharge=" + getFromCharge()
          + ", fromBill=" + getFromBill()
          + ", fromShop=" + getFromShop()
          + ", title=" + getTitle()
          + ", argument=" + getArgument()
          + "}";
    }
  }
}

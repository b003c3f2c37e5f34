/*
 * Builds the two navigation actions that leave the charge inquiry screen. One goes to the discount
 * bottom sheet with an array of discount models; the other goes to the general invoice screen with
 * three source flags, a title and an argument model. Each action keeps its values in a raw map and
 * rejects null for non-null values in both constructor and setters. getArguments() builds a fresh
 * Bundle from that map, paired with the action id from getActionId(). Setters return the same
 * action so changes can be chained, and equals and hashCode include the action id.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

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

public class ChargeInquiryFragmentDirections {
  /**
   * Creates the action to the discount bottom sheet. A null list throws IllegalArgumentException
   * here rather than at navigation.
   */
  @NonNull
  public static ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog toChargeDiscountBottomSheet(
      @NonNull ChargeDiscountResponseModel[] list) {
    return new ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog(list);
  }

  /**
   * Creates the invoice action with the arguments in the order given. A null title or argument
   * throws IllegalArgumentException at once.
   */
  @NonNull
  public static ActionChargeInquiryFragmentToFragmentGeneralInvoice toFragmentGeneralInvoice(
      boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
      @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
    return new ActionChargeInquiryFragmentToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
  }

  public static class ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog implements NavDirections {
    /**
     * Holds the list under the key list, which is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog(
        @NonNull ChargeDiscountResponseModel[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      // Stores the caller's array itself, so changes to its elements before getArguments() show in
      // the bundle.
      this.arguments.put("list", list);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog setList(
        @NonNull ChargeDiscountResponseModel[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor and setList both insist on a non-null list.
      if (arguments.containsKey("list")) {
        ChargeDiscountResponseModel[] list = (ChargeDiscountResponseModel[]) arguments.get("list");
        // Passed as a Parcelable[], which requires ChargeDiscountResponseModel to implement
        // Parcelable.
        __result.putParcelableArray("list", list);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the action to the discount sheet; the id also takes part in equals and
      // hashCode.
      return R.id.action_chargeInquiryFragment_to_chargeDiscountBottomSheetDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChargeDiscountResponseModel[] getList() {
      // Never null, since every write path rejects null.
      return (ChargeDiscountResponseModel[]) arguments.get("list");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog that = (ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog) object;
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      // Arrays compare by identity here, so two actions match only when they hold the same array
      // instance. hashCode, by contrast, hashes the element contents through Arrays.hashCode.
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
      result = 31 * result + Arrays.hashCode(getList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating the array prints its type and identity hash, not its elements.
      return "ActionChargeInquiryFragmentToChargeDiscountBottomSheetDialog(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + "}";
    }
  }

  public static class ActionChargeInquiryFragmentToFragmentGeneralInvoice implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChargeInquiryFragmentToFragmentGeneralInvoice(boolean fromCharge, boolean fromBill,
        boolean fromShop, @NonNull String title,
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      // The three flags are primitives and cannot be null, so only title and argument need checks.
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

    /**
     * Each setter replaces one entry and returns this, so calls can be chained before navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToFragmentGeneralInvoice setFromCharge(boolean fromCharge) {
      this.arguments.put("fromCharge", fromCharge);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToFragmentGeneralInvoice setFromBill(boolean fromBill) {
      this.arguments.put("fromBill", fromBill);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToFragmentGeneralInvoice setFromShop(boolean fromShop) {
      this.arguments.put("fromShop", fromShop);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToFragmentGeneralInvoice setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChargeInquiryFragmentToFragmentGeneralInvoice setArgument(
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromCharge")) {
        // Unboxes the stored Boolean. The constructor sets every flag key, so this branch always
        // runs.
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
        // Parcelable is tried first, so a type implementing both interfaces is written as
        // Parcelable. A null value would also take this branch, though the constructor and setter
        // rule that out. If the model type implements neither, getArguments() throws
        // UnsupportedOperationException each time it is called, not when the action is built.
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
      // Identifies the action to the invoice screen; the id also takes part in equals and
      // hashCode.
      return R.id.action_chargeInquiryFragment_to_fragmentGeneralInvoice;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCharge() {
      // Unboxing cannot meet null, because the constructor puts all five keys.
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
      ActionChargeInquiryFragmentToFragmentGeneralInvoice that = (ActionChargeInquiryFragmentToFragmentGeneralInvoice) object;
      if (arguments.containsKey("fromCharge") != that.arguments.containsKey("fromCharge")) {
        return false;
      }
      // Key presence matches for every instance, so only the flag values decide here.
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
      // Both objects are of the same class by this point, so the constant ids always match and
      // this check cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each flag adds 1 for true and 0 for false. Example: fromCharge true, fromBill and fromShop
      // false give 31+1=32, then 32*31=992, then 992*31=30752, before title, argument and the
      // action id are mixed in.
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
      return "ActionChargeInquiryFragmentToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
          + "fromCharge=" + getFromCharge()
          + ", fromBill=" + getFromBill()
          + ", fromShop=" + getFromShop()
          + ", title=" + getTitle()
          + ", argument=" + getArgument()
          + "}";
    }
  }
}

/*
 * Builds the navigation action from the product discount bottom sheet to the general invoice
 * screen, carrying three boolean flags, a title and a GeneralInvoiceBottomSheetArgumentModel. The
 * static factory passes all five values to a private constructor, which stores them in a raw map
 * and rejects a null title or argument. The fluent setters overwrite single entries under the same
 * null checks. getArguments turns the map into a Bundle for the navigation library, choosing
 * parcelable or serializable storage for the model, and getActionId names the action resource;
 * equals and hashCode cover all five values plus the action id.
 */
package com.app.tlbx.ui.main.shop.discount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public class SelectProductDiscountBottomSheetDialogDirections {
  /**
   * The constructor is private, so this is how callers outside the class create the action; all
   * five values are required up front.
   */
  @NonNull
  public static ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice actionToFragmentGeneralInvoice(
      boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
      @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
    return new ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
  }

  public static class ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice implements NavDirections {
    /**
     * Values are boxed Booleans, a String and the model object. The constructor fills all five
     * keys, so every getter finds its entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice(boolean fromCharge,
        boolean fromBill, boolean fromShop, @NonNull String title,
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      // The flags are primitives and cannot be null, so unlike title and argument they need no
      // check.
      this.arguments.put("fromCharge", fromCharge);
      this.arguments.put("fromBill", fromBill);
      this.arguments.put("fromShop", fromShop);
      // The null check comes before the put, so a null title throws before any object is returned.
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
     * Each setter returns this so calls can be chained, for example
     * actionToFragmentGeneralInvoice(...).setFromShop(true).setTitle("x").
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice setFromCharge(
        boolean fromCharge) {
      this.arguments.put("fromCharge", fromCharge);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice setFromBill(
        boolean fromBill) {
      this.arguments.put("fromBill", fromBill);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice setFromShop(
        boolean fromShop) {
      this.arguments.put("fromShop", fromShop);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice setTitle(
        @NonNull String title) {
      // The check runs before the put, so a rejected null leaves the earlier title in place.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice setArgument(
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Builds a new Bundle on every call from the current map, so setter changes made after an
      // earlier call show up in the next one.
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
        // The choice rests on the declared class GeneralInvoiceBottomSheetArgumentModel, not on
        // the runtime object: if that class implements Parcelable the value is parcelled; a null
        // value also takes this branch, since casting null to Parcelable succeeds.
        if (Parcelable.class.isAssignableFrom(GeneralInvoiceBottomSheetArgumentModel.class)
            || argument == null) {
          __result.putParcelable("argument", Parcelable.class.cast(argument));
        } else if (Serializable.class.isAssignableFrom(GeneralInvoiceBottomSheetArgumentModel.class)) {
          __result.putSerializable("argument", Serializable.class.cast(argument));
        } else {
          // Thrown only when getArguments is called, not at construction, if the model class
          // implements neither interface.
          throw new UnsupportedOperationException(GeneralInvoiceBottomSheetArgumentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; the navigation library uses it to find the
      // destination when this object is navigated with.
      return R.id.action_selectProductDiscountBottomSheetDialog_to_fragmentGeneralInvoice;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCharge() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the lookup finds a
      // value.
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
      // Cast back from the raw map; the constructor and setArgument keep this non-null.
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
      ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice that = (ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice) object;
      // Compares presence and then value for each key in the same order the constructor stores
      // them.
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
      // getActionId returns the same constant for every instance, so this check passes whenever
      // the class check above does.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each flag adds 1 or 0: with only fromCharge true, result is 31*1+1 = 32, then 31*32+0 =
      // 992 after fromBill, then 31*992+0 = 30752 after fromShop.
      result = 31 * result + (getFromCharge() ? 1 : 0);
      result = 31 * result + (getFromBill() ? 1 : 0);
      result = 31 * result + (getFromShop() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
      // The action id is mixed in last, matching its inclusion in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then the five arguments in constructor order.
      return "ActionSelectProductDiscountBottomSheetDialogToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
          + "fromCharge=" + getFromCharge()
          + ", fromBill=" + getFromBill()
          + ", fromShop=" + getFromShop()
          + ", title=" + getTitle()
          + ", argument=" + getArgument()
          + "}";
    }
  }
}

/*
 * Builds the navigation actions that leave the add-new-phone-bill screen: one action with no
 * arguments to the barcode graph, and two action classes whose arguments live in a per-instance
 * HashMap keyed by argument name. The static factories at the bottom construct each action with
 * every argument filled in. The setters then overwrite single entries and return the same object
 * for chaining. getArguments copies the map into a Bundle when navigation runs. Equality and
 * hashing cover every argument plus the action id, so two actions built from the same values
 * compare equal.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.BillTermModel;
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddNewPhoneBillFragmentDirections {
  /**
   * Action to the bill inquiry bottom sheet, carrying two optional bill terms, a type id and an
   * optional title.
   */
  public static class ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each getter casts its entry back to the declared
     * type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts all four keys even when a value is null, so for instances from the factory every
     * containsKey check in getArguments and equals is true.
     */
    private ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog(@Nullable BillTermModel midTerm,
        @Nullable BillTermModel finalTerm, int typeId, @Nullable String billTitle) {
      this.arguments.put("midTerm", midTerm);
      this.arguments.put("finalTerm", finalTerm);
      this.arguments.put("typeId", typeId);
      this.arguments.put("billTitle", billTitle);
    }

    /**
     * Replaces the entry, null included, and returns this same object so calls can be chained.
     */
    @NonNull
    public ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog setMidTerm(
        @Nullable BillTermModel midTerm) {
      this.arguments.put("midTerm", midTerm);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog setFinalTerm(
        @Nullable BillTermModel finalTerm) {
      this.arguments.put("finalTerm", finalTerm);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog setTypeId(int typeId) {
      this.arguments.put("typeId", typeId);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog setBillTitle(
        @Nullable String billTitle) {
      this.arguments.put("billTitle", billTitle);
      return this;
    }

    /**
     * Copies each present entry into a new Bundle under its argument name, choosing the put method
     * by declared type.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("midTerm")) {
        BillTermModel midTerm = (BillTermModel) arguments.get("midTerm");
        // The test is on the declared class, not the value. A null term also takes this branch
        // because Parcelable.class.cast(null) returns null, so a null term becomes a null
        // parcelable entry whatever BillTermModel implements.
        if (Parcelable.class.isAssignableFrom(BillTermModel.class) || midTerm == null) {
          __result.putParcelable("midTerm", Parcelable.class.cast(midTerm));
        } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
          __result.putSerializable("midTerm", Serializable.class.cast(midTerm));
        } else {
          // Raised only when getArguments runs, not when the action is built, so a term type with
          // neither interface fails at navigation time.
          throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Follows the same Parcelable, Serializable or exception choice as midTerm.
      if (arguments.containsKey("finalTerm")) {
        BillTermModel finalTerm = (BillTermModel) arguments.get("finalTerm");
        if (Parcelable.class.isAssignableFrom(BillTermModel.class) || finalTerm == null) {
          __result.putParcelable("finalTerm", Parcelable.class.cast(finalTerm));
        } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
          __result.putSerializable("finalTerm", Serializable.class.cast(finalTerm));
        } else {
          throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("typeId")) {
        // The constructor always stores typeId, so the unboxing cast finds a value.
        int typeId = (int) arguments.get("typeId");
        __result.putInt("typeId", typeId);
      }
      if (arguments.containsKey("billTitle")) {
        String billTitle = (String) arguments.get("billTitle");
        __result.putString("billTitle", billTitle);
      }
      return __result;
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

    /**
     * Unboxes the stored Integer; the key is filled by the constructor and kept by setTypeId.
     */
    @SuppressWarnings("unchecked")
    public int getTypeId() {
      return (int) arguments.get("typeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBillTitle() {
      return (String) arguments.get("billTitle");
    }

    @Override
    public int getActionId() {
      return R.id.action_addNewPhoneBillFragment_to_billInquiryBottomSheetDialog;
    }

    /**
     * Checks each argument in order: presence must match first, and then the values must be equal.
     * The action id is compared last.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog that = (ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog)object;
      if (arguments.containsKey("midTerm") != that.arguments.containsKey("midTerm")) {
        return false;
      }
      // A null-safe comparison, so two null terms count as equal and a null against a non-null
      // term does not.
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

    /**
     * A 31-multiplier hash over every argument and the action id. With both terms null, typeId 0
     * and a null title, it reaches 31^4 = 923521 before the last step and ends at 28629151 +
     * actionId; int overflow wraps silently.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMidTerm() != null ? getMidTerm().hashCode() : 0);
      result = 31 * result + (getFinalTerm() != null ? getFinalTerm().hashCode() : 0);
      result = 31 * result + getTypeId();
      result = 31 * result + (getBillTitle() != null ? getBillTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints each argument through its own toString, and a null prints as "null".
     */
    @Override
    public String toString() {
      return "ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog(actionId=" + getActionId() + "){"
          + "midTerm=" + getMidTerm()
          + ", finalTerm=" + getFinalTerm()
          + ", typeId=" + getTypeId()
          + ", billTitle=" + getBillTitle()
          + "}";
    }
  }

  /**
   * Action to the general invoice screen, carrying three source flags, a required title and a
   * required argument model.
   */
  public static class ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice(boolean fromCharge, boolean fromBill,
        boolean fromShop, @NonNull String title, @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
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

    @NonNull
    public ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice setFromCharge(boolean fromCharge) {
      this.arguments.put("fromCharge", fromCharge);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice setFromBill(boolean fromBill) {
      this.arguments.put("fromBill", fromBill);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice setFromShop(boolean fromShop) {
      this.arguments.put("fromShop", fromShop);
      return this;
    }

    /**
     * Applies the same null check as the constructor, so the map never holds a null title.
     */
    @NonNull
    public ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice setArgument(
        @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
      if (argument == null) {
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument", argument);
      return this;
    }

    /**
     * Writes the three booleans and the title directly, and stores the argument model by the same
     * Parcelable, Serializable or exception rule used for bill terms.
     */
    @SuppressWarnings("unchecked")
    @Override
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
        // The argument is never null here because of the checks on entry, so only the declared
        // class picks the branch.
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
     * Unboxes the flag; the constructor always stores all three flags.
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

    @Override
    public int getActionId() {
      return R.id.action_addNewPhoneBillFragment_to_fragmentGeneralInvoice;
    }

    /**
     * Compares presence and then value for each of the five arguments, and then the action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice that = (ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice)object;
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
      // Title and argument are never null for instances built here, so only the equals branch of
      // these tests runs.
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
     * Booleans add 1 or 0 at each step. With fromCharge false, fromBill true and fromShop false,
     * the hash goes 31, then 31*31+1 = 962, then 962*31 = 29822, before the title, the argument
     * and the action id are folded in.
     */
    @SuppressWarnings("unchecked")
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

    @Override
    public String toString() {
      return "ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice(actionId=" + getActionId() + "){"
          + "fromCharge=" + getFromCharge()
          + ", fromBill=" + getFromBill()
          + ", fromShop=" + getFromShop()
          + ", title=" + getTitle()
          + ", argument=" + getArgument()
          + "}";
    }
  }

  /**
   * ActionOnlyNavDirections carries only the action id, so this navigation passes an empty
   * argument bundle.
   */
  @NonNull
  public static NavDirections actionAddNewPhoneBillFragmentToBarcodeNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_addNewPhoneBillFragment_to_barcode_nav_graph);
  }

  /**
   * Every parameter except typeId may be null, and each is stored as given.
   */
  @NonNull
  public static ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog actionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog(
      @Nullable BillTermModel midTerm, @Nullable BillTermModel finalTerm, int typeId,
      @Nullable String billTitle) {
    return new ActionAddNewPhoneBillFragmentToBillInquiryBottomSheetDialog(midTerm, finalTerm, typeId, billTitle);
  }

  /**
   * Throws IllegalArgumentException when title or argument is null, through the action's
   * constructor.
   */
  @NonNull
  public static ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice actionAddNewPhoneBillFragmentToFragmentGeneralInvoice(
      boolean fromCharge, boolean fromBill, boolean fromShop, @NonNull String title,
      @NonNull GeneralInvoiceBottomSheetArgumentModel argument) {
    return new ActionAddNewPhoneBillFragmentToFragmentGeneralInvoice(fromCharge, fromBill, fromShop, title, argument);
  }
}

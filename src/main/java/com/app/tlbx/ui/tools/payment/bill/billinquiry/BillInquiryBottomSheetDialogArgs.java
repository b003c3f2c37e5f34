/*
 * Holds the four navigation arguments of the bill inquiry bottom sheet (midTerm, finalTerm,
 * typeId, billTitle) in one map and moves them between that map, a Bundle and a SavedStateHandle.
 * Both constructors are private, so fromBundle and fromSavedStateHandle are the only public ways
 * to build an instance. Each of them requires all four keys and throws IllegalArgumentException at
 * the first missing one, checking them in a fixed order. toBundle and toSavedStateHandle write
 * back whatever keys the map holds, picking the Parcelable or Serializable writer for the
 * BillTermModel values. equals, hashCode and toString are built on the typed getters, which cast
 * map entries.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.payment.BillTermModel;

import java.io.Serializable;
import java.util.HashMap;

public class BillInquiryBottomSheetDialogArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The factories fill it, and every getter, writer
   * and equals check reads it by the same string keys, so a renamed key must be changed in all of
   * them.
   */
  private final HashMap arguments = new HashMap();

  private BillInquiryBottomSheetDialogArgs() {
  }

  private BillInquiryBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillInquiryBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty and adds the keys one at a time; a missing key aborts with an exception, so a
    // partly filled result is never returned.
    BillInquiryBottomSheetDialogArgs __result = new BillInquiryBottomSheetDialogArgs();
    // Sets the bundle's class loader to this class's loader so that the BillTermModel values
    // stored in it can be resolved when they are read back.
    bundle.setClassLoader(BillInquiryBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("midTerm")) {
      BillTermModel midTerm;
      // This test depends only on the BillTermModel type, not on the value, so every call takes
      // the same branch; the value read may still be null if the bundle maps the key to null.
      if (Parcelable.class.isAssignableFrom(BillTermModel.class) || Serializable.class.isAssignableFrom(BillTermModel.class)) {
        midTerm = (BillTermModel) bundle.get("midTerm");
      } else {
        throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("midTerm", midTerm);
    } else {
      // The key is required and has no default, so its absence is an error rather than a null
      // entry.
      throw new IllegalArgumentException("Required argument \"midTerm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("finalTerm")) {
      BillTermModel finalTerm;
      if (Parcelable.class.isAssignableFrom(BillTermModel.class) || Serializable.class.isAssignableFrom(BillTermModel.class)) {
        finalTerm = (BillTermModel) bundle.get("finalTerm");
      } else {
        throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("finalTerm", finalTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"finalTerm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("typeId")) {
      int typeId;
      // getInt returns 0 for a missing key, which is why presence is checked first: an absent
      // typeId fails instead of reading as 0.
      typeId = bundle.getInt("typeId");
      __result.arguments.put("typeId", typeId);
    } else {
      throw new IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("billTitle")) {
      String billTitle;
      // getString can return null when the key maps to null; that null is stored and later
      // returned by getBillTitle.
      billTitle = bundle.getString("billTitle");
      __result.arguments.put("billTitle", billTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"billTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillInquiryBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BillInquiryBottomSheetDialogArgs __result = new BillInquiryBottomSheetDialogArgs();
    // Same keys, order and missing-key errors as fromBundle, but values come from the handle
    // without the Parcelable or Serializable type check.
    if (savedStateHandle.contains("midTerm")) {
      BillTermModel midTerm;
      midTerm = (BillTermModel) savedStateHandle.get("midTerm");
      __result.arguments.put("midTerm", midTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"midTerm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("finalTerm")) {
      BillTermModel finalTerm;
      finalTerm = (BillTermModel) savedStateHandle.get("finalTerm");
      __result.arguments.put("finalTerm", finalTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"finalTerm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("typeId")) {
      int typeId;
      // Unboxes the stored Integer, so a key that is present with a null value throws
      // NullPointerException here.
      typeId = savedStateHandle.get("typeId");
      __result.arguments.put("typeId", typeId);
    } else {
      throw new IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("billTitle")) {
      String billTitle;
      billTitle = savedStateHandle.get("billTitle");
      __result.arguments.put("billTitle", billTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"billTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored finalTerm, which is null when the key maps to null or is absent.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public BillTermModel getFinalTerm() {
    return (BillTermModel) arguments.get("finalTerm");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBillTitle() {
    return (String) arguments.get("billTitle");
  }

  /**
   * Unboxes the map entry, so it throws NullPointerException if typeId is absent; instances
   * returned by either factory always hold it.
   */
  public int getTypeId() {
    return (int) arguments.get("typeId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BillTermModel getMidTerm() {
    return (BillTermModel) arguments.get("midTerm");
  }

  /**
   * Writes each key present in the map into a new Bundle; an absent key is skipped rather than
   * written as null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("midTerm")) {
      BillTermModel midTerm = (BillTermModel) arguments.get("midTerm");
      // A null value also takes this branch and is stored through putParcelable as a null
      // Parcelable; for non-null values Parcelable is tested before Serializable, so a type
      // implementing both is parcelled.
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
      if (Parcelable.class.isAssignableFrom(BillTermModel.class) || finalTerm == null) {
        __result.putParcelable("finalTerm", Parcelable.class.cast(finalTerm));
      } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
        __result.putSerializable("finalTerm", Serializable.class.cast(finalTerm));
      } else {
        throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("typeId")) {
      // Unboxes back to int for putInt, matching the getInt read in fromBundle.
      int typeId = (int) arguments.get("typeId");
      __result.putInt("typeId", typeId);
    }
    if (arguments.containsKey("billTitle")) {
      String billTitle = (String) arguments.get("billTitle");
      __result.putString("billTitle", billTitle);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key, but stores each value into a fresh handle with
   * SavedStateHandle.set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("midTerm")) {
      BillTermModel midTerm = (BillTermModel) arguments.get("midTerm");
      if (Parcelable.class.isAssignableFrom(BillTermModel.class) || midTerm == null) {
        __result.set("midTerm", Parcelable.class.cast(midTerm));
      } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
        __result.set("midTerm", Serializable.class.cast(midTerm));
      } else {
        throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("finalTerm")) {
      BillTermModel finalTerm = (BillTermModel) arguments.get("finalTerm");
      if (Parcelable.class.isAssignableFrom(BillTermModel.class) || finalTerm == null) {
        __result.set("finalTerm", Parcelable.class.cast(finalTerm));
      } else if (Serializable.class.isAssignableFrom(BillTermModel.class)) {
        __result.set("finalTerm", Serializable.class.cast(finalTerm));
      } else {
        throw new UnsupportedOperationException(BillTermModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("typeId")) {
      int typeId = (int) arguments.get("typeId");
      __result.set("typeId", typeId);
    }
    if (arguments.containsKey("billTitle")) {
      String billTitle = (String) arguments.get("billTitle");
      __result.set("billTitle", billTitle);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each key, both hold it or both lack it and the values
   * match. Presence is checked before the value so that an absent key and a key mapped to null are
   * told apart.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillInquiryBottomSheetDialogArgs that = (BillInquiryBottomSheetDialogArgs) object;
    if (arguments.containsKey("midTerm") != that.arguments.containsKey("midTerm")) {
      return false;
    }
    // Null-safe comparison: it passes when both values are null or when the first value's equals
    // accepts the second.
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
    return true;
  }

  /**
   * Folds the four values in key order with multiplier 31, using 0 for null. With both terms and
   * billTitle null and typeId 2, the steps run 31, 961, 29793, 923583. Key presence is not hashed,
   * which stays consistent with equals because equal instances hold equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMidTerm() != null ? getMidTerm().hashCode() : 0);
    result = 31 * result + (getFinalTerm() != null ? getFinalTerm().hashCode() : 0);
    result = 31 * result + getTypeId();
    result = 31 * result + (getBillTitle() != null ? getBillTitle().hashCode() : 0);
    return result;
  }

  /**
   * Reads through the getters, so a null term or title prints as null.
   */
  @Override
  public String toString() {
    return "BillInquiryBottomSheetDialogArgs{"
        + "midTerm=" + getMidTerm()
        + ", finalTerm=" + getFinalTerm()
        + ", typeId=" + getTypeId()
        + ", billTitle=" + getBillTitle()
        + "}";
  }
}

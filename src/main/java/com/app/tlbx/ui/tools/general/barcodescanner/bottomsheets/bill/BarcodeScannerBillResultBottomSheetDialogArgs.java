/*
 * Carries the two required navigation arguments of the bill result sheet, a raw string and a Bill,
 * in one map keyed "raw_value" and "bill". fromBundle and fromSavedStateHandle build an instance
 * and reject a missing or null value with IllegalArgumentException, so every instance they return
 * holds both keys. toBundle and toSavedStateHandle write the map back out under the same keys, so
 * a round trip through either gives an equal instance. equals, hashCode and toString read the
 * values through the two getters.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.billvalidation.Bill;

import java.io.Serializable;
import java.util.HashMap;

public class BarcodeScannerBillResultBottomSheetDialogArgs
    implements NavArgs {
  /**
   * Holds each argument under its string key, either filled by the factory methods or copied from
   * a given map. It is a raw map, so the getters cast values back on read.
   */
  private final HashMap arguments = new HashMap();

  private BarcodeScannerBillResultBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private BarcodeScannerBillResultBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerBillResultBottomSheetDialogArgs fromBundle(
      @NonNull Bundle bundle) {
    BarcodeScannerBillResultBottomSheetDialogArgs __result = new BarcodeScannerBillResultBottomSheetDialogArgs();
    // The class loader is set on the bundle before any read so that a Bill stored in it can be
    // rebuilt from its saved form with this app's classes.
    bundle.setClassLoader(BarcodeScannerBillResultBottomSheetDialogArgs.class.getClassLoader());
    // raw_value has no default, so both an absent key and an explicit null throw; getRawValue
    // therefore never returns null for an instance built here.
    if (bundle.containsKey("raw_value")) {
      String rawValue;
      rawValue = bundle.getString("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bill")) {
      Bill bill;
      // Checks at run time that Bill can be held in a Bundle at all; only then is the untyped get
      // and cast attempted.
      if (Parcelable.class.isAssignableFrom(Bill.class) || Serializable.class.isAssignableFrom(Bill.class)) {
        bill = (Bill) bundle.get("bill");
      } else {
        throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (bill == null) {
        throw new IllegalArgumentException("Argument \"bill\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bill", bill);
    } else {
      throw new IllegalArgumentException("Required argument \"bill\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
 @SuppressWarnings("unchecked")
 public static BarcodeScannerBillResultBottomSheetDialogArgs fromSavedStateHandle(
     @NonNull SavedStateHandle savedStateHandle) {
   BarcodeScannerBillResultBottomSheetDialogArgs __result = new BarcodeScannerBillResultBottomSheetDialogArgs();
   String rawValue;
    if (savedStateHandle.contains("raw_value")) {
      // Unlike fromBundle, there is no class loader step and no type check here; the stored object
      // is cast directly, so a value of another type fails with ClassCastException.
      rawValue = (String)savedStateHandle.get("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
   Bill bill;
    if (savedStateHandle.contains("bill")) {
      bill = (Bill)savedStateHandle.get("bill");
      if (bill == null) {
        throw new IllegalArgumentException("Argument \"bill\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bill", bill);
    } else {
      throw new IllegalArgumentException("Required argument \"bill\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRawValue() {
    return (String)arguments.get("raw_value");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bill getBill() {
    return (Bill)arguments.get("bill");
  }

  /**
   * Writes only the keys present in the map. For example, an instance from fromBundle holds both
   * keys, so the bundle gets a string under raw_value and the Bill under bill.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __outBundle.putString("raw_value", rawValue);
    }
    if (arguments.containsKey("bill")) {
      Bill bill = (Bill) arguments.get("bill");
      // Prefers the Parcelable form when Bill implements it, and a null bill also takes this
      // branch because casting null to Parcelable succeeds. Otherwise Serializable is used, and a
      // Bill that is neither throws.
      if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
        __outBundle.putParcelable("bill", (Parcelable) Parcelable.class.cast(bill));
      } else if (Serializable.class.isAssignableFrom(Bill.class)) {
        __outBundle.putSerializable("bill", (Serializable) Serializable.class.cast(bill));
      } else {
        throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle and picks Parcelable or Serializable for bill the same way, so the saved
    // value keeps a type the handle can store.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __outSavedStateHandle.set("raw_value", rawValue);
    }
    if (arguments.containsKey("bill")) {
      Bill bill = (Bill) arguments.get("bill");
      if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
        __outSavedStateHandle.set("bill", (Parcelable) Parcelable.class.cast(bill));
      } else if (Serializable.class.isAssignableFrom(Bill.class)) {
        __outSavedStateHandle.set("bill", (Serializable) Serializable.class.cast(bill));
      } else {
        throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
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
    BarcodeScannerBillResultBottomSheetDialogArgs that = (BarcodeScannerBillResultBottomSheetDialogArgs)object;
    // Key presence is compared before the values so that an absent key and a present null are not
    // treated as equal.
    if (arguments.containsKey("raw_value") != that.arguments.containsKey("raw_value")) {
      return false;
    }
    if (getRawValue() != null ? !getRawValue().equals(that.getRawValue()) : that.getRawValue() != null) {
      return false;
    }
    if (arguments.containsKey("bill") != that.arguments.containsKey("bill")) {
      return false;
    }
    if (getBill() != null ? !getBill().equals(that.getBill()) : that.getBill() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over the same two values that equals compares, so equal instances hash
    // alike; a null value contributes 0.
    result = 31 * result + (getRawValue() != null ? getRawValue().hashCode() : 0);
    result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BarcodeScannerBillResultBottomSheetDialogArgs{"
        + "rawValue=" + getRawValue()
        + ", bill=" + getBill()
        + "}";
  }
}

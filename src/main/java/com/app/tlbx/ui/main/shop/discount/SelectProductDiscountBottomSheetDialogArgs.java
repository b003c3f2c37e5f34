/*
 * Holds the navigation arguments of the product discount bottom sheet in a raw map keyed by
 * argument name, and converts them to and from a Bundle or a SavedStateHandle. Both constructors
 * are private, so callers build an instance through fromBundle or fromSavedStateHandle. Each
 * factory requires package_id, package_type and amount, rejects null strings, and stores null when
 * transaction_id is absent. The getters cast map entries back to their types, and toBundle and
 * toSavedStateHandle write the same four keys back out.
 */
package com.app.tlbx.ui.main.shop.discount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectProductDiscountBottomSheetDialogArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle, and values are String, boxed Long or null.
   * Once a factory returns, the map holds all four keys, so the containsKey checks in the writers
   * and in equals find every key on both sides.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by both factories, which start from an empty map and fill it key by key.
   */
  private SelectProductDiscountBottomSheetDialogArgs() {
  }

  /**
   * Copies every entry of the given map into this instance's own map, so later puts on the source
   * map do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private SelectProductDiscountBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectProductDiscountBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    SelectProductDiscountBottomSheetDialogArgs __result = new SelectProductDiscountBottomSheetDialogArgs();
    // Lets the bundle unparcel any app-defined classes it holds with this class's loader before
    // values are read.
    bundle.setClassLoader(SelectProductDiscountBottomSheetDialogArgs.class.getClassLoader());
    // A required argument fails two ways: a missing key throws, and a key that is present but
    // holds null also throws.
    if (bundle.containsKey("package_id")) {
      String packageId;
      packageId = bundle.getString("package_id");
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"package_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("package_id", packageId);
    } else {
      throw new IllegalArgumentException("Required argument \"package_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("package_type")) {
      String packageType;
      packageType = bundle.getString("package_type");
      if (packageType == null) {
        throw new IllegalArgumentException("Argument \"package_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("package_type", packageType);
    } else {
      throw new IllegalArgumentException("Required argument \"package_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      long amount;
      // The key is known to exist, so getLong returns the stored value; a stored value of another
      // type would read as the default 0.
      amount = bundle.getLong("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    // Optional argument: a missing key and a key holding null both leave transaction_id stored as
    // null.
    if (bundle.containsKey("transaction_id")) {
      String transactionId;
      transactionId = bundle.getString("transaction_id");
      __result.arguments.put("transaction_id", transactionId);
    } else {
      __result.arguments.put("transaction_id", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectProductDiscountBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectProductDiscountBottomSheetDialogArgs __result = new SelectProductDiscountBottomSheetDialogArgs();
    if (savedStateHandle.contains("package_id")) {
      String packageId;
      // The generic get is cast to String here, so a value of another type throws
      // ClassCastException instead of the argument errors below.
      packageId = savedStateHandle.get("package_id");
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"package_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("package_id", packageId);
    } else {
      throw new IllegalArgumentException("Required argument \"package_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("package_type")) {
      String packageType;
      packageType = savedStateHandle.get("package_type");
      if (packageType == null) {
        throw new IllegalArgumentException("Argument \"package_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("package_type", packageType);
    } else {
      throw new IllegalArgumentException("Required argument \"package_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("amount")) {
      long amount;
      // The value is unboxed into a primitive long, so a stored null throws NullPointerException
      // rather than IllegalArgumentException.
      amount = savedStateHandle.get("amount");
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("transaction_id")) {
      String transactionId;
      transactionId = savedStateHandle.get("transaction_id");
      __result.arguments.put("transaction_id", transactionId);
    } else {
      __result.arguments.put("transaction_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageId() {
    // Never null for an instance from either factory, because both throw on a null or missing
    // package_id.
    return (String) arguments.get("package_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageType() {
    return (String) arguments.get("package_type");
  }

  @SuppressWarnings("unchecked")
  public long getAmount() {
    // Unboxes the stored Long; both factories always store this key, so the lookup finds a value.
    return (long) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTransactionId() {
    // Returns null both when the key was absent and when it was present with null; callers cannot
    // tell these apart.
    return (String) arguments.get("transaction_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so an instance from a factory writes all four.
    if (arguments.containsKey("package_id")) {
      String packageId = (String) arguments.get("package_id");
      __result.putString("package_id", packageId);
    }
    if (arguments.containsKey("package_type")) {
      String packageType = (String) arguments.get("package_type");
      __result.putString("package_type", packageType);
    }
    if (arguments.containsKey("amount")) {
      long amount = (long) arguments.get("amount");
      __result.putLong("amount", amount);
    }
    if (arguments.containsKey("transaction_id")) {
      String transactionId = (String) arguments.get("transaction_id");
      __result.putString("transaction_id", transactionId);
    } else {
      // transaction_id is always written, as null when missing, so a round trip through fromBundle
      // finds the key and reads it back as null.
      __result.putString("transaction_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back into an equal
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("package_id")) {
      String packageId = (String) arguments.get("package_id");
      __result.set("package_id", packageId);
    }
    if (arguments.containsKey("package_type")) {
      String packageType = (String) arguments.get("package_type");
      __result.set("package_type", packageType);
    }
    if (arguments.containsKey("amount")) {
      long amount = (long) arguments.get("amount");
      __result.set("amount", amount);
    }
    if (arguments.containsKey("transaction_id")) {
      String transactionId = (String) arguments.get("transaction_id");
      __result.set("transaction_id", transactionId);
    } else {
      __result.set("transaction_id", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectProductDiscountBottomSheetDialogArgs that = (SelectProductDiscountBottomSheetDialogArgs) object;
    // For each key, presence is compared first and then the value, so two instances differ if
    // either one lacks a key.
    if (arguments.containsKey("package_id") != that.arguments.containsKey("package_id")) {
      return false;
    }
    // Null-safe string comparison: two nulls match, and one null against a value does not.
    if (getPackageId() != null ? !getPackageId().equals(that.getPackageId()) : that.getPackageId() != null) {
      return false;
    }
    if (arguments.containsKey("package_type") != that.arguments.containsKey("package_type")) {
      return false;
    }
    if (getPackageType() != null ? !getPackageType().equals(that.getPackageType()) : that.getPackageType() != null) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    // Amounts are primitive longs, so == compares values directly.
    if (getAmount() != that.getAmount()) {
      return false;
    }
    if (arguments.containsKey("transaction_id") != that.arguments.containsKey("transaction_id")) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash over the four values in declaration order; a null string
    // contributes 0.
    result = 31 * result + (getPackageId() != null ? getPackageId().hashCode() : 0);
    result = 31 * result + (getPackageType() != null ? getPackageType().hashCode() : 0);
    // Folds the 64-bit amount into 32 bits by XOR of its high and low halves: for amount 5 the
    // result is 5 ^ 0 = 5, and for 4294967296 (high half 1, low half 0) it is 1.
    result = 31 * result + (int) (getAmount() ^ (getAmount() >>> 32));
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each value through its getter, so a null transaction id appears as the text null.
    return "SelectProductDiscountBottomSheetDialogArgs{"
        + "packageId=" + getPackageId()
        + ", packageType=" + getPackageType()
        + ", amount=" + getAmount()
        + ", transactionId=" + getTransactionId()
        + "}";
  }
}

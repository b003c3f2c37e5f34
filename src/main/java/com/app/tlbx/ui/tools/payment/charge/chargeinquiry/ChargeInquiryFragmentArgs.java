/*
 * Carries the charge inquiry screen's navigation arguments in one untyped map and converts them to
 * and from a Bundle and a SavedStateHandle. phoneNumber and operatorName are required and
 * non-null, mostBoughtCharge defaults to 0, and bundle_adviser_title may be null. The two static
 * readers store all four keys and fill defaults for missing optional ones. The Builder stores only
 * the required two, so the getters and writers supply defaults for absent keys. equals, hashCode
 * and toString all read through the getters, and equals also compares which keys are present.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChargeInquiryFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. Its values are the phone and operator Strings, an Integer
   * for mostBoughtCharge, and a String or null for the title.
   */
  private final HashMap arguments = new HashMap();

  private ChargeInquiryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChargeInquiryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so this instance holds its own map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChargeInquiryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChargeInquiryFragmentArgs __result = new ChargeInquiryFragmentArgs();
    // Set before any read so the bundle unpacks its values with this class's loader.
    bundle.setClassLoader(ChargeInquiryFragmentArgs.class.getClassLoader());
    // Required: a missing key and a key mapped to null both throw IllegalArgumentException, so
    // every instance read here has a non-null phone number.
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("operatorName")) {
      String operatorName;
      operatorName = bundle.getString("operatorName");
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("operatorName", operatorName);
    } else {
      throw new IllegalArgumentException("Required argument \"operatorName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mostBoughtCharge")) {
      int mostBoughtCharge;
      // Bundle.getInt returns 0 when the stored value is not an int, so a value of the wrong type
      // reads the same as the default.
      mostBoughtCharge = bundle.getInt("mostBoughtCharge");
      __result.arguments.put("mostBoughtCharge", mostBoughtCharge);
    } else {
      // The key is stored even when it is absent from the bundle, so later key-presence checks
      // find it.
      __result.arguments.put("mostBoughtCharge", 0);
    }
    if (bundle.containsKey("bundle_adviser_title")) {
      String draveTorTitle;
      draveTorTitle = bundle.getString("bundle_adviser_title");
      __result.arguments.put("bundle_adviser_title", draveTorTitle);
    } else {
      // An explicit null entry, so containsKey is true while the getter returns null.
      __result.arguments.put("bundle_adviser_title", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChargeInquiryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same required, defaulted and nullable rules as fromBundle, but reads from the
    // handle and sets no class loader.
    ChargeInquiryFragmentArgs __result = new ChargeInquiryFragmentArgs();
    if (savedStateHandle.contains("phoneNumber")) {
      String phoneNumber;
      phoneNumber = savedStateHandle.get("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("operatorName")) {
      String operatorName;
      operatorName = savedStateHandle.get("operatorName");
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("operatorName", operatorName);
    } else {
      throw new IllegalArgumentException("Required argument \"operatorName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mostBoughtCharge")) {
      int mostBoughtCharge;
      // The value is unboxed into an int, so a present key mapped to null throws
      // NullPointerException instead of defaulting to 0.
      mostBoughtCharge = savedStateHandle.<Integer>get("mostBoughtCharge");
      __result.arguments.put("mostBoughtCharge", mostBoughtCharge);
    } else {
      __result.arguments.put("mostBoughtCharge", 0);
    }
    if (savedStateHandle.contains("bundle_adviser_title")) {
      String draveTorTitle;
      draveTorTitle = savedStateHandle.get("bundle_adviser_title");
      __result.arguments.put("bundle_adviser_title", draveTorTitle);
    } else {
      __result.arguments.put("bundle_adviser_title", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOperatorName() {
    return (String) arguments.get("operatorName");
  }

  @SuppressWarnings("unchecked")
  public int getMostBoughtCharge() {
    // Absent when built through the Builder, in which case the default 0 is returned.
    Object mostBoughtCharge = arguments.get("mostBoughtCharge");
    return mostBoughtCharge != null ? (int) mostBoughtCharge : 0;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDraveTorTitle() {
    return (String) arguments.get("bundle_adviser_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path demands both required keys, so they are in every instance and these
    // two branches always write.
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.putString("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("operatorName")) {
      String operatorName = (String) arguments.get("operatorName");
      __result.putString("operatorName", operatorName);
    }
    if (arguments.containsKey("mostBoughtCharge")) {
      int mostBoughtCharge = (int) arguments.get("mostBoughtCharge");
      __result.putInt("mostBoughtCharge", mostBoughtCharge);
    } else {
      // Reached for Builder-built args, which lack this key; it writes the default 0.
      __result.putInt("mostBoughtCharge", 0);
    }
    if (arguments.containsKey("bundle_adviser_title")) {
      String draveTorTitle = (String) arguments.get("bundle_adviser_title");
      __result.putString("bundle_adviser_title", draveTorTitle);
    } else {
      // Writes an explicit null title so that a reader of the bundle still finds the key.
      __result.putString("bundle_adviser_title", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key and fills the same defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.set("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("operatorName")) {
      String operatorName = (String) arguments.get("operatorName");
      __result.set("operatorName", operatorName);
    }
    if (arguments.containsKey("mostBoughtCharge")) {
      int mostBoughtCharge = (int) arguments.get("mostBoughtCharge");
      __result.set("mostBoughtCharge", mostBoughtCharge);
    } else {
      __result.set("mostBoughtCharge", 0);
    }
    if (arguments.containsKey("bundle_adviser_title")) {
      String draveTorTitle = (String) arguments.get("bundle_adviser_title");
      __result.set("bundle_adviser_title", draveTorTitle);
    } else {
      __result.set("bundle_adviser_title", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChargeInquiryFragmentArgs that = (ChargeInquiryFragmentArgs) object;
    // Key presence is compared before values. Builder-built args lack mostBoughtCharge and
    // bundle_adviser_title, while args from fromBundle or fromSavedStateHandle always hold both.
    // So the two never compare equal, even when every getter returns the same value.
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("operatorName") != that.arguments.containsKey("operatorName")) {
      return false;
    }
    if (getOperatorName() != null ? !getOperatorName().equals(that.getOperatorName()) : that.getOperatorName() != null) {
      return false;
    }
    if (arguments.containsKey("mostBoughtCharge") != that.arguments.containsKey("mostBoughtCharge")) {
      return false;
    }
    if (getMostBoughtCharge() != that.getMostBoughtCharge()) {
      return false;
    }
    if (arguments.containsKey("bundle_adviser_title") != that.arguments.containsKey("bundle_adviser_title")) {
      return false;
    }
    if (getDraveTorTitle() != null ? !getDraveTorTitle().equals(that.getDraveTorTitle()) : that.getDraveTorTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only getter values are hashed, so key presence does not count. Example: phone "1" and
    // operator "2" with defaults give 31+49=80, then 80*31+50=2530, then 2530*31+0=78430, then
    // 78430*31+0=2431330. Builder-built and bundle-read args can therefore share a hash without
    // being equal.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getOperatorName() != null ? getOperatorName().hashCode() : 0);
    result = 31 * result + getMostBoughtCharge();
    result = 31 * result + (getDraveTorTitle() != null ? getDraveTorTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChargeInquiryFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", operatorName=" + getOperatorName()
        + ", mostBoughtCharge=" + getMostBoughtCharge()
        + ", draveTorTitle=" + getDraveTorTitle()
        + "}";
  }

  /**
   * Accepts only the two required arguments and has no setters. Its built args therefore carry no
   * mostBoughtCharge or title keys, and the getters report 0 and null for them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String phoneNumber, @NonNull String operatorName) {
      // Checked at runtime because @NonNull is not enforced, so a Java caller can still pass null.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operatorName", operatorName);
    }

    @NonNull
    public ChargeInquiryFragmentArgs build() {
      return new ChargeInquiryFragmentArgs(arguments);
    }
  }
}

/*
 * Holds the navigation arguments of the internet package inquiry screen in a raw HashMap keyed by
 * argument name, with typed getters that read it back. The map is filled from a Bundle, from a
 * SavedStateHandle or by the Builder. phoneNumber, operatorName and simCardType are required
 * non-null strings. bundle_adviser_title is optional and is stored as null when missing. toBundle
 * and toSavedStateHandle write the same keys back, so a fromBundle and toBundle round trip yields
 * an equal object. equals and hashCode cover all four values.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InternetPackageInquiryFragmentArgs implements NavArgs {
  /**
   * Keys double as the Bundle and SavedStateHandle keys. Values are stored untyped and cast on
   * every read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the two factory methods fill the map key by key.
   */
  private InternetPackageInquiryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InternetPackageInquiryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so this instance owns a separate map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetPackageInquiryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternetPackageInquiryFragmentArgs __result = new InternetPackageInquiryFragmentArgs();
    // Sets the class loader before any value is read, so the Bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(InternetPackageInquiryFragmentArgs.class.getClassLoader());
    // Each required key must be present and non-null. A missing key and a null value both throw
    // IllegalArgumentException, with different messages.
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
    if (bundle.containsKey("simCardType")) {
      String simCardType;
      simCardType = bundle.getString("simCardType");
      if (simCardType == null) {
        throw new IllegalArgumentException("Argument \"simCardType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("simCardType", simCardType);
    } else {
      throw new IllegalArgumentException("Required argument \"simCardType\" is missing and does not have an android:defaultValue");
    }
    // Optional. getString may return null here, and that null is stored as is.
    if (bundle.containsKey("bundle_adviser_title")) {
      String draveTorTitle;
      draveTorTitle = bundle.getString("bundle_adviser_title");
      __result.arguments.put("bundle_adviser_title", draveTorTitle);
    } else {
      // The key is stored even when absent, so after fromBundle containsKey is always true for all
      // four keys.
      __result.arguments.put("bundle_adviser_title", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetPackageInquiryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InternetPackageInquiryFragmentArgs __result = new InternetPackageInquiryFragmentArgs();
    // Follows the same required and optional rules as fromBundle, but reads from the
    // SavedStateHandle, so no class loader step is needed.
    if (savedStateHandle.contains("phoneNumber")) {
      String phoneNumber;
      // The generic get is cast on assignment, so a stored value that is not a String throws
      // ClassCastException here rather than IllegalArgumentException.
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
    if (savedStateHandle.contains("simCardType")) {
      String simCardType;
      simCardType = savedStateHandle.get("simCardType");
      if (simCardType == null) {
        throw new IllegalArgumentException("Argument \"simCardType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("simCardType", simCardType);
    } else {
      throw new IllegalArgumentException("Required argument \"simCardType\" is missing and does not have an android:defaultValue");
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
    // The non-null promise holds for instances from fromBundle, fromSavedStateHandle and the
    // Builder, since all three reject a null phoneNumber.
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOperatorName() {
    return (String) arguments.get("operatorName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSimCardType() {
    return (String) arguments.get("simCardType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDraveTorTitle() {
    // Reads the bundle_adviser_title key. Returns null both when the value was null and when the
    // key was never stored.
    return (String) arguments.get("bundle_adviser_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The required keys are written only if present. Every factory in this class stores all three,
    // so in practice each is written.
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.putString("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("operatorName")) {
      String operatorName = (String) arguments.get("operatorName");
      __result.putString("operatorName", operatorName);
    }
    if (arguments.containsKey("simCardType")) {
      String simCardType = (String) arguments.get("simCardType");
      __result.putString("simCardType", simCardType);
    }
    if (arguments.containsKey("bundle_adviser_title")) {
      String draveTorTitle = (String) arguments.get("bundle_adviser_title");
      __result.putString("bundle_adviser_title", draveTorTitle);
    } else {
      // A Builder-made instance never stores this key, so this branch writes an explicit null, and
      // fromBundle on the result then finds the key present.
      __result.putString("bundle_adviser_title", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, including the explicit null for a missing title.
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.set("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("operatorName")) {
      String operatorName = (String) arguments.get("operatorName");
      __result.set("operatorName", operatorName);
    }
    if (arguments.containsKey("simCardType")) {
      String simCardType = (String) arguments.get("simCardType");
      __result.set("simCardType", simCardType);
    }
    if (arguments.containsKey("bundle_adviser_title")) {
      String draveTorTitle = (String) arguments.get("bundle_adviser_title");
      __result.set("bundle_adviser_title", draveTorTitle);
    } else {
      __result.set("bundle_adviser_title", null);
    }
    return __result;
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
    InternetPackageInquiryFragmentArgs that = (InternetPackageInquiryFragmentArgs) object;
    // Key presence is compared before the value.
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
    if (arguments.containsKey("simCardType") != that.arguments.containsKey("simCardType")) {
      return false;
    }
    if (getSimCardType() != null ? !getSimCardType().equals(that.getSimCardType()) : that.getSimCardType() != null) {
      return false;
    }
    // An instance from the Builder, which has no title key, and one from fromBundle with a null
    // title are unequal here, even though both getters return null.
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
    // Uses a 31-based fold with 0 for null. For example, all four null gives 1, 31, 961, 29791 and
    // then 923521.
    int result = 1;
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getOperatorName() != null ? getOperatorName().hashCode() : 0);
    result = 31 * result + (getSimCardType() != null ? getSimCardType().hashCode() : 0);
    result = 31 * result + (getDraveTorTitle() != null ? getDraveTorTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels the bundle_adviser_title value as draveTorTitle, after its getter.
    return "InternetPackageInquiryFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + ", operatorName=" + getOperatorName()
        + ", simCardType=" + getSimCardType()
        + ", draveTorTitle=" + getDraveTorTitle()
        + "}";
  }

  /**
   * Takes only the three required values. It has no setter for the title, so instances it builds
   * lack the bundle_adviser_title key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String phoneNumber, @NonNull String operatorName,
        @NonNull String simCardType) {
      // Rejects null up front with the same message the factory methods use.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      if (simCardType == null) {
        throw new IllegalArgumentException("Argument \"simCardType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      this.arguments.put("operatorName", operatorName);
      this.arguments.put("simCardType", simCardType);
    }

    @NonNull
    public InternetPackageInquiryFragmentArgs build() {
      // The private constructor copies this map, so each build call returns an independent
      // instance.
      return new InternetPackageInquiryFragmentArgs(arguments);
    }
  }
}

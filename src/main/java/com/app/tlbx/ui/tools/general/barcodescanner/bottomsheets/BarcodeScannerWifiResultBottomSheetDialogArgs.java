/*
 * Holds four required arguments, raw_value, ssid, password and encryption_type, in a map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * check the keys in that order and throw IllegalArgumentException on the first one missing or on a
 * null string, so every instance they build carries all four keys. The getters cast the entries
 * back, with the encryption type unboxed to int. toBundle and toSavedStateHandle write the same
 * keys for the matching factory, and equals and hashCode compare the three strings by content and
 * the int by value.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BarcodeScannerWifiResultBottomSheetDialogArgs implements NavArgs {
  /**
   * Mixes String values with one Integer, which is autoboxed when the int is put;
   * getEncryptionType unboxes it again.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BarcodeScannerWifiResultBottomSheetDialogArgs() {
  }

  private BarcodeScannerWifiResultBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerWifiResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    BarcodeScannerWifiResultBottomSheetDialogArgs __result = new BarcodeScannerWifiResultBottomSheetDialogArgs();
    // Set before any read so that, if the bundle is still parcelled, unparcelling uses this
    // class's loader.
    bundle.setClassLoader(BarcodeScannerWifiResultBottomSheetDialogArgs.class.getClassLoader());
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
    // Each string key gets the same two checks, first presence and then non-null, before the next
    // key is read.
    if (bundle.containsKey("ssid")) {
      String ssid;
      // getString returns null for a value of another type as well, so such a value fails the null
      // check below.
      ssid = bundle.getString("ssid");
      if (ssid == null) {
        throw new IllegalArgumentException("Argument \"ssid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ssid", ssid);
    } else {
      throw new IllegalArgumentException("Required argument \"ssid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("encryption_type")) {
      int encryptionType;
      // The key is known to be present, but if it holds a non-int value, getInt returns 0 instead
      // of throwing, so 0 is stored.
      encryptionType = bundle.getInt("encryption_type");
      __result.arguments.put("encryption_type", encryptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"encryption_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerWifiResultBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BarcodeScannerWifiResultBottomSheetDialogArgs __result = new BarcodeScannerWifiResultBottomSheetDialogArgs();
    if (savedStateHandle.contains("raw_value")) {
      String rawValue;
      rawValue = savedStateHandle.get("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ssid")) {
      String ssid;
      ssid = savedStateHandle.get("ssid");
      if (ssid == null) {
        throw new IllegalArgumentException("Argument \"ssid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ssid", ssid);
    } else {
      throw new IllegalArgumentException("Required argument \"ssid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("password")) {
      String password;
      password = savedStateHandle.get("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("encryption_type")) {
      int encryptionType;
      // The value is cast to Integer and then unboxed, so a stored null throws
      // NullPointerException and a value of another type throws ClassCastException; neither case
      // becomes the IllegalArgumentException used for the strings.
      encryptionType = savedStateHandle.get("encryption_type");
      __result.arguments.put("encryption_type", encryptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"encryption_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getEncryptionType() {
    // The cast unboxes the stored Integer; both factories store this key, so an instance they
    // build always has a value here.
    return (int) arguments.get("encryption_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRawValue() {
    return (String) arguments.get("raw_value");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSsid() {
    return (String) arguments.get("ssid");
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
    BarcodeScannerWifiResultBottomSheetDialogArgs that = (BarcodeScannerWifiResultBottomSheetDialogArgs) object;
    if (arguments.containsKey("raw_value") != that.arguments.containsKey("raw_value")) {
      return false;
    }
    if (getRawValue() != null ? !getRawValue().equals(that.getRawValue()) : that.getRawValue() != null) {
      return false;
    }
    if (arguments.containsKey("ssid") != that.arguments.containsKey("ssid")) {
      return false;
    }
    if (getSsid() != null ? !getSsid().equals(that.getSsid()) : that.getSsid() != null) {
      return false;
    }
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    // The containsKey checks before each comparison separate an absent key from one holding null,
    // which the getters cannot do.
    if (arguments.containsKey("encryption_type") != that.arguments.containsKey("encryption_type")) {
      return false;
    }
    // A primitive comparison, so no null handling is needed, unlike the string fields above.
    if (getEncryptionType() != that.getEncryptionType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, "a", "b" and "c" (hashes 97, 98, 99) with encryption type 2 give 31+97 = 128,
    // 128*31+98 = 4066, 4066*31+99 = 126145, and 126145*31+2 = 3910497; larger values wrap on int
    // overflow.
    result = 31 * result + (getRawValue() != null ? getRawValue().hashCode() : 0);
    result = 31 * result + (getSsid() != null ? getSsid().hashCode() : 0);
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    result = 31 * result + getEncryptionType();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every present key is written with its typed put, which is the same type its getter in
    // fromBundle expects, so the bundle reads back into an equal instance.
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.putString("raw_value", rawValue);
    }
    if (arguments.containsKey("ssid")) {
      String ssid = (String) arguments.get("ssid");
      __result.putString("ssid", ssid);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.putString("password", password);
    }
    if (arguments.containsKey("encryption_type")) {
      int encryptionType = (int) arguments.get("encryption_type");
      __result.putInt("encryption_type", encryptionType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle using set; the int is stored boxed, which is the form fromSavedStateHandle
    // unboxes when it reads the value back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.set("raw_value", rawValue);
    }
    if (arguments.containsKey("ssid")) {
      String ssid = (String) arguments.get("ssid");
      __result.set("ssid", ssid);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.set("password", password);
    }
    if (arguments.containsKey("encryption_type")) {
      int encryptionType = (int) arguments.get("encryption_type");
      __result.set("encryption_type", encryptionType);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Reads each value through its getter, so the encryption type is printed as its int value.
    return "BarcodeScannerWifiResultBottomSheetDialogArgs{"
        + "rawValue=" + getRawValue()
        + ", ssid=" + getSsid()
        + ", password=" + getPassword()
        + ", encryptionType=" + getEncryptionType()
        + "}";
  }
}

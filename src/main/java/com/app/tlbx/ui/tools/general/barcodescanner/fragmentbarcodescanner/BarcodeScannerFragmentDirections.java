/*
 * Builds the navigation actions from the barcode scanner screen to its five result sheets. Each
 * static method packs its parameters into a new Bundle under fixed string keys. It pairs that
 * Bundle with the action's resource id in a private Action, which the navigation component reads
 * through getActionId and getArguments.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.billvalidation.Bill;

/**
 * The scanner's actions to its result sheets, with the argument keys the sheets' Args read.
 */
public class BarcodeScannerFragmentDirections {
  /**
   * There are no instances, so callers use only the static methods.
   */
  private BarcodeScannerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBarcodeScannerFragmentToBarcodeScannerWifiResultDialog(@NonNull String rawValue,
      @Nullable String ssid, @Nullable String password, int encryptionType) {
    // The ssid and password may be null and are stored as null under their keys, while
    // encryptionType is always written as an int.
    Bundle arguments = new Bundle();
    arguments.putString("raw_value", rawValue);
    arguments.putString("ssid", ssid);
    arguments.putString("password", password);
    arguments.putInt("encryption_type", encryptionType);
    return new Action(R.id.action_barcodeScannerFragment_to_barcodeScannerWifiResultDialog, arguments);
  }

  @NonNull
  public static NavDirections actionBarcodeScannerFragmentToBarcodeScannerContactInfoResultDialog(@NonNull String rawValue,
      @Nullable String displayName, @NonNull String[] phoneNumbers) {
    Bundle arguments = new Bundle();
    arguments.putString("raw_value", rawValue);
    arguments.putString("display_name", displayName);
    // An empty array is stored as it is, so the sheet gets zero numbers rather than a missing key.
    arguments.putStringArray("phone_numbers", phoneNumbers);
    return new Action(R.id.action_barcodeScannerFragment_to_barcodeScannerContactInfoResultDialog, arguments);
  }

  @NonNull
  public static NavDirections actionBarcodeScannerFragmentToBarcodeScannerWebsiteResultDialog(@NonNull String rawValue) {
    Bundle arguments = new Bundle();
    arguments.putString("raw_value", rawValue);
    return new Action(R.id.action_barcodeScannerFragment_to_barcodeScannerWebsiteResultDialog, arguments);
  }

  @NonNull
  public static NavDirections actionBarcodeScannerFragmentToBarcodeScannerTextResultDialog(@NonNull String rawValue) {
    Bundle arguments = new Bundle();
    arguments.putString("raw_value", rawValue);
    return new Action(R.id.action_barcodeScannerFragment_to_barcodeScannerTextResultDialog, arguments);
  }

  @NonNull
  public static NavDirections actionBarcodeScannerFragmentToBarcodeScannerBillResultDialog(@NonNull String rawValue,
      @NonNull Bill bill) {
    Bundle arguments = new Bundle();
    arguments.putString("raw_value", rawValue);
    // The bill goes in as a Serializable, so the receiving side must read it back under the bill
    // key and cast it.
    arguments.putSerializable("bill", bill);
    return new Action(R.id.action_barcodeScannerFragment_to_barcodeScannerBillResultDialog, arguments);
  }

  /**
   * This is an immutable pair of action id and arguments. getArguments hands back the same Bundle
   * on every call, so a change a caller makes to it shows in later calls.
   */
  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    private Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}

/*
 * Copies the text argument out of a navigation Bundle once, in fromBundle, and fails fast there: a
 * missing key and a null value each throw IllegalArgumentException, so every constructed instance
 * holds a non-null string.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The result screen's argument: the barcode content to draw.
 */
public class BarcodeGeneratorResultFragmentArgs implements NavArgs {
  private final String text;

  private BarcodeGeneratorResultFragmentArgs(@NonNull String text) {
    this.text = text;
  }

  @NonNull
  public static BarcodeGeneratorResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(BarcodeGeneratorResultFragmentArgs.class.getClassLoader());
    // containsKey is checked first so that an absent key and a key explicitly set to null get
    // different error messages.
    if (!bundle.containsKey("text")) {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    String text = bundle.getString("text");
    if (text == null) {
      throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
    }
    return new BarcodeGeneratorResultFragmentArgs(text);
  }

  @NonNull
  public String getText() {
    return text;
  }
}

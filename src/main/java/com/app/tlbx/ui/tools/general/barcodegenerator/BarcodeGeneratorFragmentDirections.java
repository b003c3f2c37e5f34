/*
 * Exposes one static factory that packs a non-null string into an action object, from which
 * navigation reads the action id and a fresh Bundle. The private constructor keeps the outer class
 * a holder of factories only.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * Builds the navigation action from the barcode generator to its result screen, carrying the generated
 * content as the result's "text" argument.
 */
public class BarcodeGeneratorFragmentDirections {
  private BarcodeGeneratorFragmentDirections() {
  }

  @NonNull
  public static ActionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment actionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment(
      @NonNull String text) {
    return new ActionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment(text);
  }

  public static class ActionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment implements NavDirections {
    private final String text;

    private ActionBarcodeGeneratorFragmentToBarcodeGeneratorResultFragment(@NonNull String text) {
      // @NonNull is not enforced at runtime, so a null passed from Java is rejected here, when the
      // action is created, rather than later when the result screen reads its arguments.
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.text = text;
    }

    @Override
    public int getActionId() {
      return R.id.action_barcodeGeneratorFragment_to_barcodeGeneratorResultFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("text", text);
      return bundle;
    }

    @NonNull
    public String getText() {
      return text;
    }
  }
}

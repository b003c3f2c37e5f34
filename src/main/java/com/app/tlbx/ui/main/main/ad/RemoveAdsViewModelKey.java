/*
 * Supplies the RemoveAdsViewModel class-name string after passing it through
 * ProvidedValues.verify.
 */
package com.app.tlbx.ui.main.main.ad;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class RemoveAdsViewModelKey implements ValueFactory<String> {
  public static String provide() {
    return ProvidedValues.verify(RemoveAdsViewModelName.getClassName());
  }
}

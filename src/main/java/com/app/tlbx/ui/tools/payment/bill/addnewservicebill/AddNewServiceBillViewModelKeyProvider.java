/*
 * Supplies the view model's fully qualified class name as a String, rejecting a null result from
 * AddNewServiceBillViewModelKey.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory<String> lets the dependency graph request the key; get() simply delegates to the static
 * method.
 */
public final class AddNewServiceBillViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(AddNewServiceBillViewModelKey.value());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}

/*
 * Returns the ViewModel key as the class name from MedicalGroupListViewModelClassName passed
 * through d_2.d.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist;

import gm.b_2;
import gm.d_2;

public final class MedicalGroupListViewModelKey implements b_2<String> {
  public static String getViewModelKey() {
    return d_2.d(MedicalGroupListViewModelClassName.getViewModelClassName());
  }
}

/*
 * Supplies the fully qualified MedicalGroupListViewModel class name as a string, which
 * MedicalGroupListViewModelKey uses to build its key.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist;

public final class MedicalGroupListViewModelClassName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel";
  }
}

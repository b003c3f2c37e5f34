package com.app.tlbx.ui.tools.engineering.measurement;

// Supplies the view model class name as a checked key.
public final class MeasurementViewModelKeyProvider implements gm.b_2<String> {
   public static String viewModelKey() {
      // Passes the class name through gm.d_2.d before returning it as the key.
      return gm.d_2.d(MeasurementViewModelNames.getViewModelClassName());
   }
}

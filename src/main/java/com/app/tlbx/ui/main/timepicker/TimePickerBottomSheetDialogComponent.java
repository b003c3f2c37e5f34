package com.app.tlbx.ui.main.timepicker;

// Injects the dialog's dependencies.
public interface TimePickerBottomSheetDialogComponent {
  /**
   * Generated for the time picker dialog; its component injects fields through this method.
   */
  void inject(TimePickerBottomSheetDialog timePickerBottomSheetDialog);
}

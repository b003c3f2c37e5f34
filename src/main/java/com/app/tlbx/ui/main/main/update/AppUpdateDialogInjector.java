/*
 * Declares the single hook a component uses to inject an AppUpdateDialog.
 */
package com.app.tlbx.ui.main.main.update;

public interface AppUpdateDialogInjector {
  void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog);
}

/*
 * Single-method contract through which the component injects a ToolboxApp's fields.
 */
package com.app.tlbx;

public interface ToolboxComponent2 {
  void inject(ToolboxApp toolboxApp);
}

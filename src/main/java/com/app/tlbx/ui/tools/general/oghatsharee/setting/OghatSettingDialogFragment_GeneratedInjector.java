package com.app.tlbx.ui.tools.general.oghatsharee.setting;

/**
 * Implemented by the dependency graph;
 * the sheet's base casts its component to this type to inject it.
 */
public interface OghatSettingDialogFragment_GeneratedInjector {
  void injectOghatSetting(OghatSettingDialogFragment fragment);
}

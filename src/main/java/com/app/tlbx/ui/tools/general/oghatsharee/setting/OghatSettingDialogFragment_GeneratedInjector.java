package com.app.tlbx.ui.tools.general.oghatsharee.setting;

/**
 * Implemented by the dependency graph (in no file; written for Hilt_OghatSettingDialogFragment and the component);
 * the sheet's base casts its component to this type to inject it.
 */
public interface OghatSettingDialogFragment_GeneratedInjector {
  void injectOghatSetting(OghatSettingDialogFragment fragment);
}

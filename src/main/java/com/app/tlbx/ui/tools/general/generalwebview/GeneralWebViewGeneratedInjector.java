package com.app.tlbx.ui.tools.general.generalwebview;

/**
 * Implemented by the generated fragment component; the web view fragment has no injected fields.
 */
public interface GeneralWebViewGeneratedInjector {
    void injectGeneralWebView(GeneralWebViewFragment generalWebViewFragment);
}

/*
 * Lets the component returned by generatedComponent fill the dialog's injected fields in one call.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation;

/**
 * Injects dependencies into LoginToolsConfirmationBottomSheetDialog.
 */
public interface LoginToolsConfirmationInjector {
    void inject(LoginToolsConfirmationBottomSheetDialog dialog);
}

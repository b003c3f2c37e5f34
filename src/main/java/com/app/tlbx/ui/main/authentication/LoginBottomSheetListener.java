/*
 * Callback contract whose single method receives the LoginBottomSheetDialog instance raising the
 * event.
 */
package com.app.tlbx.ui.main.authentication;

public interface LoginBottomSheetListener {

    void onLoginBottomSheetEvent(LoginBottomSheetDialog loginBottomSheetDialog);
}

package com.app.tlbx.ui.main.authentication;

public interface VerificationBottomSheetListener {

    /**
     * Implementations receive the VerificationBottomSheetDialog instance itself as the sole
     * argument.
     */
    void onVerificationBottomSheetEvent(VerificationBottomSheetDialog verificationBottomSheetDialog);
}

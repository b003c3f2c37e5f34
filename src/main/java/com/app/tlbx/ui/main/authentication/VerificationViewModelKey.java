package com.app.tlbx.ui.main.authentication;

import gm.b_2;
import gm.d_2;

public final class VerificationViewModelKey implements b_2<String> {

    /**
     * Result depends only on getName, passed through d_2.d each call.
     */
    public static String getKey() {
        return d_2.d(VerificationViewModelName.getName());
    }
}

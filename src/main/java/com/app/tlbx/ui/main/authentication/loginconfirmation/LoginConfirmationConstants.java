/*
 * Final class with no declared members; it holds no values.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation;

public final class LoginConfirmationConstants {}

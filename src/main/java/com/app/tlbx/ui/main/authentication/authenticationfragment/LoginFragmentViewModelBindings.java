/*
 * Declares an empty final class that has no fields or methods.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

public final class LoginFragmentViewModelBindings {}

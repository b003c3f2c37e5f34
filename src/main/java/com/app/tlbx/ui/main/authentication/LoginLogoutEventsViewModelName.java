/*
 * Returns a fixed qualified class-name string that LoginLogoutEventsViewModelKey.getKey passes on
 * after a null check.
 */
package com.app.tlbx.ui.main.authentication;

public final class LoginLogoutEventsViewModelName {

    public static String getName() {
        return "com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel";
    }
}

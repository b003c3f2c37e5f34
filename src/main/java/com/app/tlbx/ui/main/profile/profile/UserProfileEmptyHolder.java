/*
 * Holds nothing: a final class with no members.
 */
package com.app.tlbx.ui.main.profile.profile;

public final class UserProfileEmptyHolder {
}

/*
 * Empty final class with no members, so it holds no state.
 */
package com.app.tlbx.local.analytics.useractivity;

public final class UserActivityModule {
}

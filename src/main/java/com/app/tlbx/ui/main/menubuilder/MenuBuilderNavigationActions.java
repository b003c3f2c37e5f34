/*
 * Offers a static shortcut that returns the global navigation action to the authentication nav
 * graph.
 */
package com.app.tlbx.ui.main.menubuilder;

import androidx.annotation.NonNull;

import com.app.tlbx.NavGraphDirections;

public class MenuBuilderNavigationActions {
  @NonNull

  public static NavGraphDirections.ActionGlobalAuthenticationNavGraph authenticationNavGraphAction() {
    return NavGraphDirections.actionGlobalAuthenticationNavGraph();
  }
}

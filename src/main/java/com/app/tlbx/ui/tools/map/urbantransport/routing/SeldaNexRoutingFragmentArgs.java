/*
 * Wraps the routing screen's argument bundle and reads the title and transport type from it
 * through UrbanTransportNavArgs, which also builds such bundles when navigating.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** The routing screen's arguments: the transport's title and type. */
public class SeldaNexRoutingFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private SeldaNexRoutingFragmentArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static SeldaNexRoutingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The bundle is stored as given and read on every getter call, so no argument is checked here.
    return new SeldaNexRoutingFragmentArgs(bundle);
  }

  public String getTitle() {
    return UrbanTransportNavArgs.title(arguments);
  }

  @NonNull
  public SeldaNexType getType() {
    return UrbanTransportNavArgs.type(arguments);
  }
}

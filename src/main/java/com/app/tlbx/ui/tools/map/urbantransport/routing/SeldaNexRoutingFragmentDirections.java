/*
 * Builds the navigation from the routing screen to the route results: title and type go in through
 * UrbanTransportNavArgs, then the two chosen station ids.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** From the routing screen to the route between two stations. */
public class SeldaNexRoutingFragmentDirections {
  private SeldaNexRoutingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSeldaNexRoutingToResults(@NonNull SeldaNexType type, String title,
      @NonNull String startStationUniqueId, @NonNull String endStationUniqueId) {
    Bundle arguments = UrbanTransportNavArgs.of(title, type);
    // These keys must match the ones the results view model reads, since it throws at creation if
    // either id is missing.
    arguments.putString("startStationUniqueId", startStationUniqueId);
    arguments.putString("endStationUniqueId", endStationUniqueId);
    return UrbanTransportNavArgs.direction(R.id.action_seldaNexRoutingFragment_to_seldaNexRoutingResultFragment, arguments);
  }
}

/*
 * Builds the actions from the urban transport screen to its map and routing screens, each with a
 * fresh bundle holding the title and type that SeldaNexFragmentArgs reads back.
 */
package com.app.tlbx.ui.tools.map.urbantransport.main;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** From the urban transport screen to its map and its routing. */
public class SeldaNexFragmentDirections {
  private SeldaNexFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSeldaNexFragmentToMap(String title, @NonNull SeldaNexType type) {
    // A null title is stored as is and read back as null, while type must be present.
    return UrbanTransportNavArgs.direction(R.id.action_seldaNexFragment_to_seldaNexMapFragment, UrbanTransportNavArgs.of(title, type));
  }

  @NonNull
  public static NavDirections actionSeldaNexFragmentToRouting(String title, @NonNull SeldaNexType type) {
    return UrbanTransportNavArgs.direction(R.id.action_seldaNexFragment_to_seldaNexRoutingFragment, UrbanTransportNavArgs.of(title, type));
  }
}

/*
 * fromBundle only stores the Bundle it is given, and each getter asks UrbanTransportNavArgs to
 * read that Bundle at the time it is called.
 */
package com.app.tlbx.ui.tools.map.urbantransport.selectcity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** The city sheet's arguments: the transport's title (transportType) and type. */
public class SelectSeldaNexCityFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private SelectSeldaNexCityFragmentArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static SelectSeldaNexCityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new SelectSeldaNexCityFragmentArgs(bundle);
  }

  /**
   * The title is read under the transport-type name; navigateToNextStep in the city sheet passes
   * it on as the next destination's title.
   */
  public String getTransportType() {
    return UrbanTransportNavArgs.title(arguments);
  }

  @NonNull
  public SeldaNexType getType() {
    return UrbanTransportNavArgs.type(arguments);
  }
}

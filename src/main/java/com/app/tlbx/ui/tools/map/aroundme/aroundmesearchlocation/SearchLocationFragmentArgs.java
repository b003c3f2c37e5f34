/*
 * Carries the location search's one navigation argument through a Bundle: fromBundle reads the
 * location back under the "location" key and fails when it is absent, and toBundle writes the same
 * key, so the two round-trip.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel;

/**
 * The location search's argument: the location to search around (required).
 */
public class SearchLocationFragmentArgs implements NavArgs {
  private final AroundMeLocationDomainModel location;

  private SearchLocationFragmentArgs(AroundMeLocationDomainModel location) {
    this.location = location;
  }

  @NonNull
  public static SearchLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set before reading so the bundle can unparcel the domain model's class.
    bundle.setClassLoader(SearchLocationFragmentArgs.class.getClassLoader());
    AroundMeLocationDomainModel location = bundle.getParcelable("location");
    // A missing key and a stored null both land here, so the screen cannot be built without a
    // location.
    if (location == null) {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return new SearchLocationFragmentArgs(location);
  }

  @NonNull
  public AroundMeLocationDomainModel getLocation() {
    return location;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    result.putParcelable("location", location);
    return result;
  }
}

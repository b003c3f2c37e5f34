/*
 * Builds the navigation request from the around me screen to the location search, packing the
 * location under the same "location" key that SearchLocationFragmentArgs.fromBundle reads on the
 * other side.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel;

/**
 * The around me screen's way to the location search
 * (action_aroundMeSubcategoryFragment_to_aroundMeSearchLocationFragment, with the location to search around).
 */
public class AroundMeSubcategoryFragmentDirections {
  /**
   * The class holds only a static factory, so no instances are made.
   */
  private AroundMeSubcategoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAroundMeSubcategoryFragmentToAroundMeLocationFragment(
      @NonNull AroundMeLocationDomainModel location) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("location", location);
    // Each call returns a new NavDirections whose arguments are the bundle filled just above.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_aroundMeSubcategoryFragment_to_aroundMeSearchLocationFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}

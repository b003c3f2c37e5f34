/*
 * Builds the one action that leads from the city sheet onward, with the title and type packed by
 * UrbanTransportNavArgs.of and tied to the sheet-to-SeldaNex action id.
 */
package com.app.tlbx.ui.tools.map.urbantransport.selectcity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** From the city sheet to the urban transport screen. */
public class SelectSeldaNexCityFragmentDirections {
  /**
   * Only the static factory is used, so no instance is ever made.
   */
  private SelectSeldaNexCityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectSeldaNexCity(String title, @NonNull SeldaNexType type) {
    return UrbanTransportNavArgs.direction(R.id.action_selectSeldaNexCityBottomSheetDialog_to_seldaNexFragment,
        UrbanTransportNavArgs.of(title, type));
  }
}

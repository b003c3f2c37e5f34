package com.app.tlbx.ui.tools.map.urbantransport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.domain.model.seldanex.SeldaNexType;

/**
 * What the urban transport screens' Args and Directions share: the transport's title and type
 * (tlbx://urban_transport?type=metro&amp;title=...) that every screen of the urban_transport_nav_graph
 * carries on, and a direction holding its action and arguments.
 */
public final class UrbanTransportNavArgs {
  private UrbanTransportNavArgs() {
  }

  @NonNull
  public static Bundle of(String title, @NonNull SeldaNexType type) {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putSerializable("type", type);
    return bundle;
  }

  public static String title(@NonNull Bundle bundle) {
    return bundle.getString("title");
  }

  @NonNull
  public static SeldaNexType type(@NonNull Bundle bundle) {
    bundle.setClassLoader(UrbanTransportNavArgs.class.getClassLoader());
    SeldaNexType type = (SeldaNexType) bundle.getSerializable("type");
    if (type == null) {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return type;
  }

  @NonNull
  public static NavDirections direction(int actionId, @NonNull Bundle arguments) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}

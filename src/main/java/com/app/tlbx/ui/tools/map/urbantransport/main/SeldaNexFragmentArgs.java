/*
 * Wraps a navigation bundle and reads its title and type through UrbanTransportNavArgs, so every
 * read goes to the bundle again instead of being cached.
 */
package com.app.tlbx.ui.tools.map.urbantransport.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.seldanex.SeldaNexType;
import com.app.tlbx.ui.tools.map.urbantransport.UrbanTransportNavArgs;

/** The urban transport screen's arguments: the transport's title and type. */
public class SeldaNexFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private SeldaNexFragmentArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static SeldaNexFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new SeldaNexFragmentArgs(bundle);
  }

  public String getTitle() {
    return UrbanTransportNavArgs.title(arguments);
  }

  @NonNull
  public SeldaNexType getType() {
    // Throws IllegalArgumentException when the bundle has no type entry.
    return UrbanTransportNavArgs.type(arguments);
  }

  @NonNull
  public Bundle toBundle() {
    // Builds a new bundle holding only title and type, so other entries of the wrapped bundle are
    // dropped.
    return UrbanTransportNavArgs.of(getTitle(), getType());
  }
}

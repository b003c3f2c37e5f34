package com.app.tlbx.ui.tools.general.contactshortcut;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The contact shortcut screen's arguments: the contact's name, number and photo.
 */
public class ContactShortcutDetailsFragmentArgs implements NavArgs {
  private final String name;
  private final String number;
  private final String imageUri;

  private ContactShortcutDetailsFragmentArgs(String name, String number, String imageUri) {
    this.name = name;
    this.number = number;
    this.imageUri = imageUri;
  }

  @NonNull
  public static ContactShortcutDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(ContactShortcutDetailsFragmentArgs.class.getClassLoader());
    for (String key : new String[] {"name", "number", "imageUri"}) {
      if (bundle.getString(key) == null) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null");
      }
    }
    return new ContactShortcutDetailsFragmentArgs(bundle.getString("name"), bundle.getString("number"), bundle.getString("imageUri"));
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getNumber() {
    return number;
  }

  @NonNull
  public String getImageUri() {
    return imageUri;
  }
}

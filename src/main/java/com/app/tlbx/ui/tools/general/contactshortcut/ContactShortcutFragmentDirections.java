package com.app.tlbx.ui.tools.general.contactshortcut;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The contact list's action to one contact's shortcut screen, with the keys ContactShortcutDetailsFragmentArgs reads.
 */
public class ContactShortcutFragmentDirections {
  private ContactShortcutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContactShortcutFragmentToContactShortcutDetailsFragment(@NonNull String name,
      @NonNull String number, @NonNull String imageUri) {
    final Bundle arguments = new Bundle();
    arguments.putString("name", name);
    arguments.putString("number", number);
    arguments.putString("imageUri", imageUri);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_contactShortcutFragment_to_contactShortcutDetailsFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}

/*
 * Reads the message sheet's arguments from a navigation Bundle. fromBundle copies the incoming
 * bundle, and each getter reads one key from that copy, so later changes to the caller's bundle do
 * not reach these arguments.
 */
package com.app.tlbx.ui.main.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The message sheet's arguments: the texts, the icon's type and whether the negative button shows (it
 * does unless turned off).
 */
public class MessageBottomSheetDialogArgs implements NavArgs {
  private final Bundle arguments;

  private MessageBottomSheetDialogArgs(Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static MessageBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(MessageBottomSheetDialogArgs.class.getClassLoader());
    return new MessageBottomSheetDialogArgs(new Bundle(bundle));
  }

  @Nullable
  public String getTitle() {
    return arguments.getString("title");
  }

  @Nullable
  public String getMessage() {
    return arguments.getString("message");
  }

  @Nullable
  public String getPositiveButton() {
    return arguments.getString("positiveButton");
  }

  @Nullable
  public String getNegativeButton() {
    return arguments.getString("negativeButton");
  }

  @Nullable
  public String getType() {
    return arguments.getString("type");
  }

  public boolean getHasTwoButton() {
    // Defaults to true. A bundle without the key shows both buttons, and only an explicit false
    // hides the negative one.
    return arguments.getBoolean("hasTwoButton", true);
  }

  @NonNull
  public Bundle toBundle() {
    // Returns a copy, so a caller that changes it leaves these arguments as they were.
    return new Bundle(arguments);
  }

  public static final class Builder {
    private final Bundle arguments = new Bundle();

    @NonNull
    public MessageBottomSheetDialogArgs build() {
      return new MessageBottomSheetDialogArgs(arguments);
    }
  }
}

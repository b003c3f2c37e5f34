package notecolor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the note colour dialog: the editor hands the
 * note's colour number as "selectedColor" (0, no colour, when absent).
 */
public class NoteColorDialogFragmentArgs implements NavArgs {
  private final int selectedColor;

  private NoteColorDialogFragmentArgs(int selectedColor) {
    this.selectedColor = selectedColor;
  }

  @NonNull
  public static NoteColorDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(NoteColorDialogFragmentArgs.class.getClassLoader());
    return new NoteColorDialogFragmentArgs(bundle.getInt("selectedColor", 0));
  }

  public int getSelectedColor() {
    return selectedColor;
  }
}

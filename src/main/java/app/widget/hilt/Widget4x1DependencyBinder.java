/*
 * Static setters store a LanguageRepository and an AppPreferences in an OghatAppWidget4x1's
 * languageRepository and preferenceHelper fields. Each one replaces any earlier value without
 * checking the argument.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x1;

import app.prefs.AppPreferences;
import app.repository.LanguageRepository;

public final class Widget4x1DependencyBinder {
  public static void setFirstDependency(OghatAppWidget4x1 oghatAppWidget4x1,
      LanguageRepository arg1) {
    oghatAppWidget4x1.languageRepository = arg1;
  }

  public static void setSecondDependency(OghatAppWidget4x1 oghatAppWidget4x1, AppPreferences arg1) {
    oghatAppWidget4x1.preferenceHelper = arg1;
  }
}

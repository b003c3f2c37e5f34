/*
 * Static setters store a LanguageRepository and an AppPreferences in an OghatAppWidget2x4's
 * languageRepository and preferenceHelper fields. Each one replaces any earlier value without
 * checking the argument.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4;

import app.prefs.AppPreferences;
import app.repository.LanguageRepository;

public final class Widget2x4DependencyBinder {
  public static void setFirstDependency(OghatAppWidget2x4 oghatAppWidget2x4,
      LanguageRepository arg1) {
    oghatAppWidget2x4.languageRepository = arg1;
  }

  public static void setSecondDependency(OghatAppWidget2x4 oghatAppWidget2x4, AppPreferences arg1) {
    oghatAppWidget2x4.preferenceHelper = arg1;
  }
}

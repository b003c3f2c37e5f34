/*
 * Static setters store a LanguageRepository and an AppPreferences in an OghatAppWidget4x2's
 * languageRepository and preferenceHelper fields. Each one replaces any earlier value without
 * checking the argument.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x2;

import app.prefs.AppPreferences;
import app.repository.LanguageRepository;

public final class Widget4x2DependencyBinder {
  public static void setFirstDependency(OghatAppWidget4x2 oghatAppWidget4x2,
      LanguageRepository arg1) {
    oghatAppWidget4x2.languageRepository = arg1;
  }

  public static void setSecondDependency(OghatAppWidget4x2 oghatAppWidget4x2, AppPreferences arg1) {
    oghatAppWidget4x2.preferenceHelper = arg1;
  }
}

/*
 * The provider casts its component to this type and passes the widget to inject.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4;

public interface OghatAppWidget2x4_GeneratedInjector {
  void inject(OghatAppWidget2x4 oghatAppWidget2x4);
}

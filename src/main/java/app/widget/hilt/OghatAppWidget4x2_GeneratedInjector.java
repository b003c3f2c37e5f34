/*
 * The provider casts its component to this type and passes the widget to inject.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x2;

public interface OghatAppWidget4x2_GeneratedInjector {
  void inject(OghatAppWidget4x2 oghatAppWidget4x2);
}

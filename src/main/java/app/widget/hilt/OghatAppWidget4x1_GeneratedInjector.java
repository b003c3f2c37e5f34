/*
 * The provider casts its component to this type and passes the widget to inject.
 */
package app.widget.hilt;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x1;

public interface OghatAppWidget4x1_GeneratedInjector {
  void inject(OghatAppWidget4x1 oghatAppWidget4x1);
}

/*
 * Supplies an EmergencyCallAdapter from EmergencyCallsModule.INSTANCE and fails on a null result
 * through checkNotNullFromProvides; get and the static provideAdapter share that one path.
 */
package com.app.tlbx.ui.tools.pishkhan.emergencycalls;

import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter;
import daggerinternal.Preconditions;
import daggerinternal.Provider;

public final class EmergencyCallAdapterProvider implements Provider<EmergencyCallAdapter> {
  @Override
  public EmergencyCallAdapter get() {
    return provideAdapter();
  }

  public static EmergencyCallAdapter provideAdapter() {
    return Preconditions.checkNotNullFromProvides(EmergencyCallsModule.INSTANCE.provideEmergencyCallAdapter());
  }
}

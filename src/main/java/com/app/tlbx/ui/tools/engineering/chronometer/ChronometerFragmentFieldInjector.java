/*
 * Writes a supplied ChronometerRecordAdapter straight into the fragment's chronometerRecordAdapter
 * field, which must therefore stay visible within this package.
 */
package com.app.tlbx.ui.tools.engineering.chronometer;

import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter;

/**
 * Field injector for {@link ChronometerFragment}.
 */
public final class ChronometerFragmentFieldInjector {
  public static void injectChronometerRecordAdapter(ChronometerFragment chronometerFragment,
      ChronometerRecordAdapter chronometerRecordAdapter) {
    chronometerFragment.chronometerRecordAdapter = chronometerRecordAdapter;
  }
}

/*
 * Adapts MeasurementFragment.handleError to Function. apply casts its input to Throwable, so a
 * non-Throwable input throws ClassCastException before handleError runs. andThen and compose chain
 * through the Function$_CC defaults.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Maps a Throwable to a result through MeasurementFragment.
public final class MeasurementErrorFunction implements Function {
   /**
    * The fragment is given to handleError with every input.
    */
   public final MeasurementFragment fragment;

   @Override
   public final Object apply(Object value) {
      return MeasurementFragment.handleError(this.fragment, (Throwable) value);
   }

   public Function andThen(Function next) {
      return Function$_CC.$default$andThen(this, next);
   }

   public MeasurementErrorFunction(MeasurementFragment fragment) {
      this.fragment = fragment;
   }

   public Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }
}

/*
 * Adapts MeasurementFragment.handleFailure to Function. apply casts its input to Throwable, so any
 * other type throws ClassCastException first. andThen and compose use the Function$_CC defaults.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Maps a Throwable to a result through MeasurementFragment.
public final class MeasurementFailureFunction implements Function {
   /**
    * The fragment is passed to handleFailure on each apply.
    */
   public final MeasurementFragment fragment;

   @Override
   public final Object apply(Object value) {
      return MeasurementFragment.handleFailure(this.fragment, (Throwable) value);
   }

   public Function andThen(Function next) {
      return Function$_CC.$default$andThen(this, next);
   }

   public MeasurementFailureFunction(MeasurementFragment fragment) {
      this.fragment = fragment;
   }

   public Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }
}

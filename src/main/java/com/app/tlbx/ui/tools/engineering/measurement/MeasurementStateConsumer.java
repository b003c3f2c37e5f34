/*
 * Adapts a l_2 to Consumer: each accept hands the stored l_2 and the value to the static
 * MeasurementFragment.handleState. andThen chains through the Consumer$_CC default.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import yp.l_2;

// Forwards each accepted value to MeasurementFragment together with the wrapped callback.
public final class MeasurementStateConsumer implements Consumer {
   /**
    * Assigned once and forwarded unchanged on every accept.
    */
   public final l_2 callback;

   public MeasurementStateConsumer(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      MeasurementFragment.handleState(this.callback, value);
   }

   public Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }
}

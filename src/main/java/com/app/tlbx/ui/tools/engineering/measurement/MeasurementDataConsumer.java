/*
 * Adapts a l_2 to java.util.function.Consumer by calling the static
 * MeasurementFragment.handleData. andThen uses the Consumer$_CC default, so handleData runs before
 * the next consumer.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import yp.l_2;

// Forwards each accepted value to MeasurementFragment together with the wrapped callback.
public final class MeasurementDataConsumer implements Consumer {
   /**
    * Set once and passed unchanged to every handleData call.
    */
   public final l_2 callback;

   public MeasurementDataConsumer(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      MeasurementFragment.handleData(this.callback, value);
   }

   public Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }
}

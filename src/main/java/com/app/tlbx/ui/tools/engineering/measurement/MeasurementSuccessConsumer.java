/*
 * Adapts a l_2 to Consumer by passing it and each accepted value to the static
 * MeasurementFragment.handleSuccess. andThen uses the Consumer$_CC default.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import yp.l_2;

// Forwards each accepted value to MeasurementFragment together with the wrapped callback.
public final class MeasurementSuccessConsumer implements Consumer {
   /**
    * Fixed at construction and forwarded on every accept.
    */
   public final l_2 callback;

   public MeasurementSuccessConsumer(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      MeasurementFragment.handleSuccess(this.callback, value);
   }

   public Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }
}

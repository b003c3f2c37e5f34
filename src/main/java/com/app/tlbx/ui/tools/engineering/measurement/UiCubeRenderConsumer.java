/*
 * Adapts a l_2 to Consumer: every accept passes the stored l_2 and the value, unchanged, to the
 * static UiCubeRenderable.render. andThen chains through the Consumer$_CC default.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import yp.l_2;

// Forwards each accepted value to UiCubeRenderable together with the wrapped callback.
public final class UiCubeRenderConsumer implements Consumer {
   /**
    * Set once and forwarded to render on each accept.
    */
   public final l_2 renderable;

   public UiCubeRenderConsumer(l_2 renderable) {
      this.renderable = renderable;
   }

   @Override
   public final void accept(Object value) {
      UiCubeRenderable.render(this.renderable, value);
   }

   public Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }
}

/*
 * Declares the call that injects a FineDetailsFragment's dependencies.
 */
package com.app.tlbx.mvvm.fragmentfinedetails;

public interface FineDetailsFragmentComponent {
  void injectFineDetailsFragment(FineDetailsFragment fragment);
}

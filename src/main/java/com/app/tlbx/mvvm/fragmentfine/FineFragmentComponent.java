/*
 * Hilt component interface that injects the dependencies of a FineFragment.
 */
package com.app.tlbx.mvvm.fragmentfine;

public interface FineFragmentComponent {
  void injectFineFragment(FineFragment fragment);
}

package com.app.tlbx;

/**
 * The data-binding variable ids (the binding Impls use _all for "every property" and 14 for the vm variable in
 * setVariable).
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 14;
}

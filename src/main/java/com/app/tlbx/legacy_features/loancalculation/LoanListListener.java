/*
 * A marker interface with no methods; GeneralListAdapter keeps an instance in mListener.
 */
package com.app.tlbx.legacy_features.loancalculation;

public interface LoanListListener {
}

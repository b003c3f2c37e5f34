/*
 * Single-method callback that receives an untyped result object.
 */
package com.app.tlbx.legacy_features.agecalc;

public interface ResultCallback
{
	void onResult(Object result);
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.tlbx.ui.main.shareapp;

public final class ShareAppFragmentMarker {

}

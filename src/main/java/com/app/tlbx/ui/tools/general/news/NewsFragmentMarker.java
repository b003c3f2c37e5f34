package com.app.tlbx.ui.tools.general.news;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class NewsFragmentMarker {
}

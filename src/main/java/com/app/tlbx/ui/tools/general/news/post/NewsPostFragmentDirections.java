/*
 * Empty class that declares no navigation actions from the news post screen.
 */
package com.app.tlbx.ui.tools.general.news.post;

public final class NewsPostFragmentDirections {
}

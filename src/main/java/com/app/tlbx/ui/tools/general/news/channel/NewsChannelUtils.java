/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.tlbx.ui.tools.general.news.channel;

public final class NewsChannelUtils {
}

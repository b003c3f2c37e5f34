/*
 * Returns, from the static getQualifier, the NewsChannelViewModel class name from
 * NewsChannelViewModelClassName, passed through Preconditions.checkNotNullFromProvides.
 */
package com.app.tlbx.ui.tools.general.news.channel;

import gm.Factory;
import gm.Preconditions;

public final class NewsChannelViewModelQualifier implements Factory<String> {
  public static String getQualifier() {
    final String qualifier = Preconditions.checkNotNullFromProvides(NewsChannelViewModelClassName.getClassName());
    return qualifier;
  }
}

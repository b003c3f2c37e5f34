/*
 * Dagger factory for ShareFileAdapter: get and the static method both ask the
 * ShareFileAdapterModule singleton for an adapter and throw if provideAdapter returns null, so
 * each call yields whatever that method produces.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFileAdapterProvider implements Factory<ShareFileAdapter> {
  @Override
  public ShareFileAdapter get() {
    return provideShareFileAdapter();
  }

  public static ShareFileAdapter provideShareFileAdapter() {
    return Preconditions.checkNotNullFromProvides(ShareFileAdapterModule.INSTANCE.provideAdapter());
  }
}

/*
 * Gives the news layout a binding whose only view is its root ComposeView, stored as
 * newsComposeView. It has no variables, no observed fields and no included layouts. A rebind does
 * nothing beyond clearing the single dirty bit that invalidateAll raised.
 */
package com.app.tlbx.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The news list has no variables: a rebind only clears the dirty flag. */
public class FragmentNewsBindingImpl extends FragmentNewsBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no include or id tables, so mapBindings fills only slot 0 with the layout's
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is the ComposeView, so slot 0 is cast straight to it with a local field
    // count of 0.
    super(bindingComponent, root, 0, (ComposeView) bindings[0]);
    // Clears the layout tag that data binding uses to find views, now that the view is mapped.
    this.newsComposeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one flag bit only records that a rebind was requested. executeBindings clears it
      // without touching the view.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

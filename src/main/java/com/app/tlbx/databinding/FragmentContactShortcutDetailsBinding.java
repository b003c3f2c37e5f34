/*
 * Declares the five views of the contact shortcut details layout and a handler slot typed as the
 * details fragment, which receives the forwarded clicks. The constructor stores the views.
 * setHandler is abstract so the subclass can record the change and request a rebind, and
 * getHandler returns the last handler stored, null before any.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutDetailsFragment;

/**
 * Holds the views of fragment_contact_shortcut_details: the picture, the name and number, and the buttons the handler
 * (the screen) answers.
 */
public abstract class FragmentContactShortcutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton createShortcutButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final AppCompatButton shareButton;

  /**
   * Read on every click; while it is null, clicks do nothing.
   */
  @Bindable
  protected ContactShortcutDetailsFragment mHandler;

  protected FragmentContactShortcutDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton createShortcutButton, ImageView imageView, EditText nameEdit, EditText numberEdit,
      AppCompatButton shareButton) {
    super(bindingComponent, root, localFieldCount);
    this.createShortcutButton = createShortcutButton;
    this.imageView = imageView;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.shareButton = shareButton;
  }

  @Nullable
  public ContactShortcutDetailsFragment getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable ContactShortcutDetailsFragment handler);
}

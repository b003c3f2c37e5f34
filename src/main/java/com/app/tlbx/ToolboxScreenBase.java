package com.app.tlbx;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

// Hilt component for fragments and dialogs: gathers the injector interface of each screen.
// (The injectors of screens not yet in the build stay in ToolboxScreenBase.1.java.)
public abstract class ToolboxScreenBase implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}

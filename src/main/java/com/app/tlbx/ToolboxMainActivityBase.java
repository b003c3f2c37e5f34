package com.app.tlbx;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.app.tlbx.ui.main.main.MainActivityInjector;

// Hilt component for activities: gathers the injector interface of each activity.
// (The injectors of activities not yet in the build stay in ToolboxMainActivityBase.1.java.)
public abstract class ToolboxMainActivityBase implements MainActivityInjector,
    com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityInjector,
    com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerActivityComponent,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}

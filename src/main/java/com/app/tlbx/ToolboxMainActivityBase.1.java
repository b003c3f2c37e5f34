package com.app.tlbx;

import com.app.tlbx.ui.main.ad.AdsActivityComponent;
import com.app.tlbx.ui.tools.multimedia.shortVideo.VideoShortActivityInjector;

import components.ActivityEntryPoint;

import hilt.GeneratedComponentManager;

import viewmodels.ViewModelFactoryWrapper;

// Hilt component for activities: gathers the injector interface of each activity.
public abstract class ToolboxMainActivityBase implements AdsActivityComponent,
    VideoShortActivityInjector,
    ActivityEntryPoint,
    ViewModelFactoryWrapper.ActivityEntry,
    dagger.hilt.android.internal.lifecycle.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2,
    GeneratedComponentManager {
}

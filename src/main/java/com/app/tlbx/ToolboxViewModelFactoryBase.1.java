package com.app.tlbx;

import components.ViewModelEntryPoint;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import hilt.GeneratedComponentManager;

// Hilt component for view models.
public abstract class ToolboxViewModelFactoryBase implements ViewModelEntryPoint,
    HiltViewModelFactory.c,
    GeneratedComponentManager {
}

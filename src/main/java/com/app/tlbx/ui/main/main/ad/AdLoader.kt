/*
 * Loads an ad for the fragment while its view is resumed, asking the activity-scoped AdViewModel
 * to load in a new coroutine scope on each resume and cancelling that scope on pause so the work
 * stops off-screen.
 */
package com.app.tlbx.ui.main.main.ad

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.app.tlbx.core.extensions.ContextScope
import com.app.tlbx.core.extensions.observeWith
import com.app.tlbx.ui.main.ad.AdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.ad.model.AdRequest2

fun Fragment.loadAd(adRequest: AdRequest2) {
    val viewModel: AdViewModel by activityViewModels()
    // This first scope never reaches loadAd; it only holds a value until the first ON_RESUME
    // replaces it.
    var scope: CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main.immediate)
    // A fresh scope is created on every resume and cancelled on pause.
    val event = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            scope = ContextScope(SupervisorJob() + Dispatchers.Main.immediate)
            viewModel.loadAd(scope, adRequest, requireActivity())
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // Cancelling the scope also cancels any coroutine started in it.
            scope.cancel()
        }
    }
    // The observer is added to each view lifecycle as it is published, so a recreated view gets
    // its own resume and pause handling.
    viewLifecycleOwnerLiveData.observeWith(this) {
        it.lifecycle.addObserver(event)
    }
}

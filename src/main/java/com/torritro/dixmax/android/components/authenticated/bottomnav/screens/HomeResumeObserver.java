/*
 * Observes lifecycle events and, on each resume, calls loadContinueOnly(false) on the held
 * HomeViewModel; every other lifecycle event passes through with no effect.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel;

public final class HomeResumeObserver implements LifecycleEventObserver {
    public final HomeViewModel viewModel;

    public HomeResumeObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_RESUME triggers the call, so it repeats every time the owner resumes, not just
        // the first time.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.loadContinueOnly(false);
        }
    }
}

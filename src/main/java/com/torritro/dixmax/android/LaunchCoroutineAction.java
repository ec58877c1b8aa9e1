/*
 * Function0 that each time it is called launches a coroutine in MainActivity's lifecycle scope,
 * with an empty extra context and default start. The coroutine runs
 * MainActivityCoroutinesKt.prepareProfile on the activity and the captured Compose state, while
 * invoke returns Unit at once. The coroutine is cancelled with the scope when the activity's
 * lifecycle is destroyed.
 */
package com.torritro.dixmax.android;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineAction implements Function0 {
    public final MainActivity activity;
    public final MutableState composeState;

    public LaunchCoroutineAction(MainActivity activity, MutableState composeState) {
        this.activity = activity;
        this.composeState = composeState;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainActivityCoroutinesKt.prepareProfile(mainActivity, this.composeState, continuation));
        return Unit.INSTANCE;
    }
}

/*
 * Function0 with two cases. Case 0 compares pagerState.k() with the stored value and, only when
 * they differ, launches a coroutine in the captured CoroutineScope. That coroutine is built from
 * the pager state and the value. Case 1 sets a Boolean state to false and passes the stored value
 * to AppConfigViewModel.onMobileDataChanged.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.torritro.dixmax.android.core.persistence.AppConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerSyncLambda implements Function0 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    /**
     * state holds a PagerState in case 0 and a MutableState in case 1. target holds the
     * CoroutineScope or the AppConfigViewModel in the same way.
     */
    public final Object state;
    public final int value;
    public final Object target;

    public PagerSyncLambda(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.caseIndex = 0;
        this.state = pagerState;
        this.value = i;
        this.target = coroutineScope;
    }

    public PagerSyncLambda(MutableState mutableState, AppConfigViewModel appConfigViewModel, int i) {
        this.caseIndex = 1;
        this.state = mutableState;
        this.target = appConfigViewModel;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            MutableState mutableState = (MutableState) this.state;
            AppConfigViewModel appConfigViewModel = (AppConfigViewModel) this.target;
            // The state is set false before the view model receives the new value.
            mutableState.setValue(Boolean.FALSE);
            appConfigViewModel.onMobileDataChanged(this.value);
            return Unit.INSTANCE;
        }
        PagerState pagerState = (PagerState) this.state;
        CoroutineScope coroutineScope = (CoroutineScope) this.target;
        int k = pagerState.k();
        int i = this.value;
        // When the numbers already match nothing is launched, for example value 2 with k()
        // returning 2 does nothing. Value 2 with k() returning 0 launches the coroutine.
        if (k != i) {
            BuildersKt.c(coroutineScope, null, null, new ListsScreenKt$ListsScreen$1$3$1$1$1$1(pagerState, i, null), 3);
        }
        return Unit.INSTANCE;
    }
}

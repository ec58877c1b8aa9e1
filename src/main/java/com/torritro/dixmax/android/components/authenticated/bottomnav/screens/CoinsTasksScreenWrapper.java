package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that re-runs TaskProgressCard with five int values, in constructor order.
 */
public final class CoinsTasksScreenWrapper implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;

    public CoinsTasksScreenWrapper(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1 rather than a saved mask, so every call passes
        // updateChangedFlags(1).
        CoinsTasksScreenKt.TaskProgressCard(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

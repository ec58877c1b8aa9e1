/*
 * Two-argument Compose callback that redraws CoinsTasksScreenKt.TaskProgressCard. It passes the
 * five captured integers in the same order they were given to the constructor and renders into the
 * Composer it receives as its first argument.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoinsTasksScreenWrapper implements Function2 {
    /**
     * The five int fields are fixed at construction, so each invoke draws the card with identical
     * numbers.
     */
    public final int xValue;
    public final int total;
    public final int earnedCoins;
    public final int maxCoins;
    public final int userCoins;

    public CoinsTasksScreenWrapper(int xValue, int total, int earnedCoins, int maxCoins, int userCoins, int changed) {
        this.xValue = xValue;
        this.total = total;
        this.earnedCoins = earnedCoins;
        this.maxCoins = maxCoins;
        this.userCoins = userCoins;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1 on every call, independent of the int passed to
        // invoke.
        CoinsTasksScreenKt.TaskProgressCard(this.xValue, this.total, this.earnedCoins, this.maxCoins, this.userCoins, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

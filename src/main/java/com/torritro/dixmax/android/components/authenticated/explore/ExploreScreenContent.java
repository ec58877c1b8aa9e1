/*
 * Three-argument composable lambda whose mode routes a nav controller, two states and the incoming
 * scope or padding to one function. Mode 0 uses AccountScreenKt.l, mode 1 uses
 * ChooseAvatarScreenKt.c, and any other mode uses EditProfileScreenKt.i. The first invoke argument
 * is a LazyItemScope in mode 0 and the default branch, but PaddingValues in mode 1. The mode must
 * therefore match where the lambda is installed.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function3;

public final class ExploreScreenContent implements Function3 {
    public final int mode;
    public final State avatarState;
    public final NavController navController;
    public final State loadingState;

    /**
     * Always mode 1, the PaddingValues variant; the other modes come only from the four-argument
     * constructor.
     */
    public ExploreScreenContent(MutableState mutableState, NavController navController, MutableState mutableState2) {
        this.mode = 1;
        this.avatarState = mutableState;
        this.navController = navController;
        this.loadingState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AccountScreenKt.l(this.navController, this.avatarState, this.loadingState, lazyItemScope, composer, changed);
            case 1:
                PaddingValues paddingValues = (PaddingValues) firstArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Here the avatar state comes before the nav controller, unlike the other two
                // branches.
                return ChooseAvatarScreenKt.c(this.avatarState, this.navController, this.loadingState, paddingValues, composer2, changed2);
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) firstArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return EditProfileScreenKt.i(this.navController, this.avatarState, this.loadingState, lazyItemScope3, composer3, changed3);
        }
    }

    /**
     * The mode is stored as given, so passing 1 here also selects the PaddingValues branch.
     */
    public ExploreScreenContent(NavController navController, State state, State state2, int mode) {
        this.mode = mode;
        this.navController = navController;
        this.avatarState = state;
        this.loadingState = state2;
    }
}

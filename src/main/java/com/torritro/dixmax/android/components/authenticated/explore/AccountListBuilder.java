/*
 * Lazy-list content builder for the account screen. It stores a nav controller, a
 * PremiumDevicesViewModel and eight state holders at construction. When invoked with a
 * LazyListScope, it forwards all of them plus that scope to AccountScreenKt.i and returns that
 * result. No logic runs here beyond the cast of the scope argument.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel;

import kotlin.jvm.functions.Function1;

public final class AccountListBuilder implements Function1 {
    public final NavController navController;
    public final State avatarState;
    public final State nameState;
    public final State emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final PremiumDevicesViewModel viewModel;
    public final State loadingState;
    public final MutableState selectedState;
    public final MutableState listState;

    /**
     * Every parameter arrives as a MutableState, but avatar, name, email and loading are stored in
     * read-only State fields. Argument order must match field order exactly: every slot has a
     * state type, so a swap would still compile.
     */
    public AccountListBuilder(NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, PremiumDevicesViewModel premiumDevicesViewModel, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.navController = navController;
        this.avatarState = mutableState;
        this.nameState = mutableState2;
        this.emailState = mutableState3;
        this.passwordState = mutableState4;
        this.errorState = mutableState5;
        this.viewModel = premiumDevicesViewModel;
        this.loadingState = mutableState6;
        this.selectedState = mutableState7;
        this.listState = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        MutableState mutableState = this.listState;
        // Throws ClassCastException if the caller passes anything other than a LazyListScope.
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        return AccountScreenKt.i(this.navController, this.avatarState, this.nameState, this.emailState, this.passwordState, this.errorState, this.viewModel, this.loadingState, this.selectedState, mutableState, lazyListScope);
    }
}

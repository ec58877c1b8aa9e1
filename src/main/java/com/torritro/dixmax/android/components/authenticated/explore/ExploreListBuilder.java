/*
 * Single-argument lambda that reuses two untyped slots for four unrelated callbacks. The
 * caller-supplied mode decides how source, target and the invoke argument are cast, and which
 * function receives them. Mode 0 takes a String for AccountScreenKt.f, and modes 1 and 2 take a
 * LazyListScope for ChooseAvatarScreenKt. Any other mode goes to SearchMoviesScreenKt.a.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ExploreListBuilder implements Function1 {
    public final int mode;
    public final Object source;
    public final Object target;

    /**
     * Nothing checks that source and target match the mode; a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public ExploreListBuilder(Object source, int mode, Object target) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return AccountScreenKt.f((MutableState) this.source, (PremiumDevicesViewModel) this.target, (String) argument);
            case 1:
                return ChooseAvatarScreenKt.e((List) this.source, (NavController) this.target, (LazyListScope) argument);
            case 2:
                return ChooseAvatarScreenKt.h((State) this.source, (NavController) this.target, (LazyListScope) argument);
            default:
                return SearchMoviesScreenKt.a((NavController) this.source, (LazyGridState) this.target, (LazyListScope) argument);
        }
    }
}

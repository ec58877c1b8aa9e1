/*
 * Three-argument composable lambda that packs three call shapes into four untyped slots and two
 * MutableState slots. Mode 0 passes states, a PremiumDevicesViewModel and a nav controller, with a
 * LazyItemScope, to AccountScreenKt.b. Mode 1 passes a FocusRequester, a list and a callback, with
 * a ColumnScope, to SearchByUrlSheetKt.g. Mode 2 passes a FocusRequester, a LazyGridState and a
 * callback, with a ColumnScope, to CreateListScreenKt.J. Each constructor fixes the mode and
 * places its values where the matching branch casts them back, so the field names fit only mode 0.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheetKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.CreateListScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExploreSectionContent implements Function3 {
    public final int mode;
    /**
     * Holds a State in mode 0, a FocusRequester in mode 1 and a MutableState in mode 2.
     */
    public final Object stateA;
    /**
     * Holds a PremiumDevicesViewModel in mode 0, a MutableState in mode 1 and a LazyGridState in
     * mode 2.
     */
    public final Object viewModel;
    /**
     * Holds a State in mode 0, a List in mode 1 and a FocusRequester in mode 2.
     */
    public final Object stateB;
    /**
     * Holds a NavController in mode 0 and a Function1 callback in modes 1 and 2.
     */
    public final Object navController;
    public final MutableState stateC;
    public final MutableState stateD;

    public ExploreSectionContent(State state, PremiumDevicesViewModel premiumDevicesViewModel, State state2, NavController navController, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.stateA = state;
        this.viewModel = premiumDevicesViewModel;
        this.stateB = state2;
        this.navController = navController;
        this.stateC = mutableState;
        this.stateD = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                State state = (State) this.stateA;
                PremiumDevicesViewModel premiumDevicesViewModel = (PremiumDevicesViewModel) this.viewModel;
                State state2 = (State) this.stateB;
                NavController navController = (NavController) this.navController;
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AccountScreenKt.b(state, premiumDevicesViewModel, state2, navController, this.stateC, this.stateD, lazyItemScope, composer, changed);
            case 1:
                FocusRequester focusRequester = (FocusRequester) this.stateA;
                List list = (List) this.stateB;
                // In mode 1 the list goes third and this MutableState fifth, just before the
                // callback, with stateC and stateD filling the second and fourth positions.
                MutableState mutableState3 = (MutableState) this.viewModel;
                Function1 function1 = (Function1) this.navController;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return SearchByUrlSheetKt.g(focusRequester, this.stateC, list, this.stateD, mutableState3, function1, columnScope, composer2, changed2);
            default:
                // Mode 2 reads the FocusRequester from stateB and the state from stateA, the
                // reverse of mode 1, because the mode 2 constructor stores them that way round.
                FocusRequester focusRequester2 = (FocusRequester) this.stateB;
                LazyGridState lazyGridState = (LazyGridState) this.viewModel;
                State state5 = (State) this.stateA;
                Function1 function12 = (Function1) this.navController;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return CreateListScreenKt.J(focusRequester2, this.stateC, lazyGridState, state5, function12, this.stateD, columnScope2, composer3, changed3);
        }
    }

    public ExploreSectionContent(FocusRequester focusRequester, MutableState mutableState, LazyGridState lazyGridState, MutableState mutableState2, Function1 function1, MutableState mutableState3) {
        this.mode = 2;
        this.stateB = focusRequester;
        this.stateC = mutableState;
        this.viewModel = lazyGridState;
        this.stateA = mutableState2;
        this.navController = function1;
        this.stateD = mutableState3;
    }

    public ExploreSectionContent(FocusRequester focusRequester, MutableState mutableState, List list, MutableState mutableState2, MutableState mutableState3, Function1 function1) {
        this.mode = 1;
        this.stateA = focusRequester;
        this.stateC = mutableState;
        this.stateB = list;
        this.stateD = mutableState2;
        this.viewModel = mutableState3;
        this.navController = function1;
    }
}

/*
 * Supplies the bodies of two composable lambdas that share one nav controller, view model and
 * mutable state, with mode picking the branch. Each branch hands D the low bit of the changed int
 * and whether its low two bits differ from 2, and calls only v when D returns false. Otherwise it
 * reads back a stored value, builds a new callback only when a change check is true or the stored
 * value is Composer.Companion.a, stores it with F, and passes it to the screen composable.
 */
package com.torritro.dixmax.android.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.explore.SearchMoviesScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for the explore navigation: mode 0 shows the app bar,
 * any other mode shows the movie search screen.
 */
public final class ExploreNavContent implements Function2 {
    public final int mode;
    public final NavHostController navController;
    public final ExploreViewModel viewModel;
    public final MutableState state;

    public ExploreNavContent(NavHostController navController, ExploreViewModel viewModel, MutableState state, int i) {
        this.mode = i;
        this.navController = navController;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int n = (Integer) obj2;
                // For n = 2 the call gets 0 and false; for n = 3 it gets 1 and true.
                if (composer.D(n & 1, (n & 3) != 2)) {
                    boolean stateChanged = composer.L(state);
                    // A bitwise or, not ||, so l is called every time even when L already returned
                    // true.
                    boolean changed = stateChanged | composer.l(navController);
                    Object rememberedValue = composer.g();
                    if (changed || rememberedValue == Composer.Companion.a) {
                        rememberedValue = new NavigationActions(navController, 4, state);
                        composer.F(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    AppBarLayoutKt.ExploreAppBar(navController, viewModel, function0, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int n2 = (Integer) obj2;
                if (composer2.D(n2 & 1, (n2 & 3) != 2)) {
                    // The query is read on each composing pass, so the screen gets the current
                    // value even when the callback is reused.
                    TextFieldValue searchQuery = (TextFieldValue) state.getValue();
                    // Only the state is checked here, since the callback built below takes just
                    // the state.
                    boolean queryChanged = composer2.L(state);
                    Object rememberedValue2 = composer2.g();
                    if (queryChanged || rememberedValue2 == Composer.Companion.a) {
                        rememberedValue2 = new androidx.compose.foundation.text.contextmenu.provider.b_2(state, 7);
                        composer2.F(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    SearchMoviesScreenKt.SearchMoviesScreen(navController, searchQuery, viewModel, function1, composer2, 0);
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}

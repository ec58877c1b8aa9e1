/*
 * Composes either MoviesScreen or TVShowsScreen with the same NavController and ExploreViewModel,
 * chosen by the mode given to the constructor.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

public final class MoviesOrTvScreenContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.navigation.NavController navController;
    public final com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel viewModel;

    public MoviesOrTvScreenContent(final androidx.navigation.NavController nav, final com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel vm, final int changed, final int mode) {
        this.mode = mode;
        this.navController = nav;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object composerVal, Object intVal) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerVal;
        ((Integer) intVal).intValue();
        // Only mode 0 selects MoviesScreen; every other value, negative ones included, falls
        // through to TVShowsScreen.
        switch (this.mode) {
            case 0: {
                // The mask is built from the constant 1 in both branches, so each screen gets the
                // same flags on every call.
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MoviesScreenKt.MoviesScreen(this.navController, this.viewModel, composer, flag);
                break;
            }
            default: {
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TVShowsScreenKt.TVShowsScreen(this.navController, this.viewModel, composer, flag);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

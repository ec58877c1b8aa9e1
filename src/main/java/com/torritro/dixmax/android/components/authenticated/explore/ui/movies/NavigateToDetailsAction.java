/*
 * A no-argument action that, when invoked, passes its captured NavController and Ficha to one of
 * two navigation helpers in MoviesCatalogGridKt and returns that helper's result.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;

import kotlin.jvm.functions.Function0;

public final class NavigateToDetailsAction implements Function0 {
    // Selects which navigation action runs.
    public final int variant;
    public final NavController navController;
    public final Ficha ficha;

    public NavigateToDetailsAction(NavController navController, Ficha ficha, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.ficha = ficha;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController navController = this.navController;
        Ficha ficha = this.ficha;
        // Only 0 calls navigateToDetailsFirst. Any other value, not just 1, calls
        // navigateToDetailsSecond.
        switch (this.variant) {
            case 0:
                return MoviesCatalogGridKt.navigateToDetailsFirst(navController, ficha);
            default:
                return MoviesCatalogGridKt.navigateToDetailsSecond(navController, ficha);
        }
    }
}

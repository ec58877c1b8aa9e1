/*
 * Holds the arguments for one of five catalog grid recompose calls in MoviesCatalogGridKt. When
 * invoked with a Composer and an Integer change mask, it runs the call chosen by variant. All five
 * calls share one parameter list, so one set of fields serves every variant and only the method
 * called differs.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel;

import kotlin.jvm.functions.Function2;

public final class CatalogGridLambda implements Function2 {
    // Selects which catalog grid is recomposed.
    public final int variant;
    public final NavController navController;
    public final boolean enabled;
    public final ExploreViewModel viewModel;
    /**
     * Forwarded unchanged to whichever grid call runs, alongside the mask given to invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant is taken last and is not checked, so any int is accepted here.
     */
    public CatalogGridLambda(NavController navController, boolean enabled, ExploreViewModel viewModel, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        NavController navController = this.navController;
        boolean enabled = this.enabled;
        ExploreViewModel viewModel = this.viewModel;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        // Values 0 to 3 pick the first to fourth grid. Every other value, including 4, 7 or a
        // negative number, falls through to fifthCatalogGridRecompose.
        switch (variant) {
            case 0:
                return MoviesCatalogGridKt.firstCatalogGridRecompose(navController, enabled, viewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MoviesCatalogGridKt.secondCatalogGridRecompose(navController, enabled, viewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MoviesCatalogGridKt.thirdCatalogGridRecompose(navController, enabled, viewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MoviesCatalogGridKt.fourthCatalogGridRecompose(navController, enabled, viewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MoviesCatalogGridKt.fifthCatalogGridRecompose(navController, enabled, viewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

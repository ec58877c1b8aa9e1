/*
 * Wraps one of two recompose calls from MoviesCatalogGridKt in a function object that takes a
 * Composer and an Integer change mask. Each constructor fixes variant and fills the shared Object
 * fields with the types its path needs, so invoke can cast them back. The grid constructor stores
 * a List, a LazyGridState and a String, and the card constructor stores a Ficha, a Function1 and a
 * MovieDetailsViewModel. Everything except the two invoke arguments is captured at construction
 * and forwarded unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogGridItemLambda implements Function2 {
    // 0 recomposes the grid, 1 recomposes a single card.
    public final int variant;
    /**
     * Passed through as the first flag of either recompose call. In the card path it comes after
     * the modifier, not first.
     */
    public final boolean firstFlag;
    // A List for the grid, a Ficha for a card.
    public final Object data;
    public final NavController navController;
    // A LazyGridState for the grid, a Function1 for a card.
    public final Object stateOrCallback;
    // A String for the grid, a MovieDetailsViewModel for a card.
    public final Object keyOrViewModel;
    public final Modifier modifier;
    public final boolean secondFlag;
    /**
     * Captured at construction and forwarded unchanged, separate from the changed mask that invoke
     * receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Card constructor: it fixes variant 1, so invoke takes the default branch and calls
     * movieCardRecompose.
     */
    public CatalogGridItemLambda(Ficha ficha, NavController navController, Modifier modifier, boolean firstFlag, boolean secondFlag, Function1 callback, MovieDetailsViewModel viewModel, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.data = ficha;
        this.navController = navController;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.stateOrCallback = callback;
        this.keyOrViewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Copies the fields to locals so that each branch reads one snapshot of the captured
        // arguments.
        int variant = this.variant;
        boolean firstFlag = this.firstFlag;
        NavController navController = this.navController;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        Object keyOrViewModel = this.keyOrViewModel;
        Object stateOrCallback = this.stateOrCallback;
        Modifier modifier = this.modifier;
        boolean secondFlag = this.secondFlag;
        Object data = this.data;
        // Only 0 selects the grid. Every other value, not just 1, takes the card path.
        switch (variant) {
            case 0:
                // These casts match only because the grid constructor stored a List, a
                // LazyGridState and a String in these fields. Mixing constructors and variants
                // would throw ClassCastException here.
                return MoviesCatalogGridKt.moviesGridRecompose(firstFlag, (List) data, navController, (LazyGridState) stateOrCallback, (String) keyOrViewModel, modifier, secondFlag, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MoviesCatalogGridKt.movieCardRecompose((Ficha) data, navController, modifier, firstFlag, secondFlag, (Function1) stateOrCallback, (MovieDetailsViewModel) keyOrViewModel, changedFlags, defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Grid constructor: it fixes variant 0, so invoke calls moviesGridRecompose with these values.
     */
    public CatalogGridItemLambda(boolean firstFlag, List list, NavController navController, LazyGridState lazyGridState, String key, Modifier modifier, boolean secondFlag, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.data = list;
        this.navController = navController;
        this.stateOrCallback = lazyGridState;
        this.keyOrViewModel = key;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

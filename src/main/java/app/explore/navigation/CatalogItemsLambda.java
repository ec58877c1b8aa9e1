/*
 * Adapts a NavController and an int into a two-argument function value. Invoke casts its arguments
 * to a Composer and an Integer, passes everything to one of three ItemsKt members chosen by kind,
 * and returns that member's result unchanged.
 */
package app.explore.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.ItemsKt;

import kotlin.jvm.functions.Function2;

public final class CatalogItemsLambda implements Function2 {
    // selects which lambda body runs
    public final int kind;
    public final NavController navController;
    public final int changed;

    public CatalogItemsLambda(NavController navController, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to f, kind 1 goes to h, and any other value, negative ones included, goes to
        // e. A second argument that is not an Integer fails the cast before any member is called.
        switch (this.kind) {
            case 0:
            return ItemsKt.f(this.navController, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ItemsKt.h(this.navController, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return ItemsKt.e(this.navController, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

}

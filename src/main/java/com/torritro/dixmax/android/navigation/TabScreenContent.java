/*
 * Function2 body for Compose content that maps an int kind to one screen or app bar, each drawn
 * for the single stored NavHostController. Eighteen explicit cases cover 0 to 17, and the default
 * branch takes every other value. Several ItemsKt lists appear twice with opposite Boolean flags:
 * Pending (0 true, 17 false), Favorites (3 true, 5 false), Catalog (11 true, 6 false) and Watched
 * (default true, 13 false). Every branch makes its call only when composer.D accepts the change
 * mask, and calls composer.v otherwise.
 */
package com.torritro.dixmax.android.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.FastPendingScreenKt;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ListsScreenKt;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MoviesScreenKt;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.TVShowsScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.AccountScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.AppConfigurationScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.ItemsKt;
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabScreenContent implements Function2 {
    /**
     * Kinds 7 and 14 both draw NoInsetsAppBar. Kinds 9 and 12 both draw TitleAppBar and differ
     * only in the string id they pass.
     */
    public final int kind;
    public final NavHostController navController;

    public TabScreenContent(NavHostController navHostController, int i) {
        this.kind = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Used only by kinds 9 and 12. It holds the String that StringResources_androidKt.a
        // returns for the given id, produced again on every accepted pass.
        String title;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // For changed = 6, (6 & 3) is 2, so D receives 0 and false; changed = 7 gives 1
                // and true.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Pending(this.navController, true, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 1:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    AppBarLayoutKt.SimpleNavAppBar(this.navController, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 2:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // AppConfigurationScreen and AccountScreen (kind 8) both take two null
                    // arguments followed by the integers 0 and 6.
                    AppConfigurationScreenKt.AppConfigurationScreen(this.navController, null, null, composer, 0, 6);
                } else {
                    composer.v();
                }
                break;
            case 3:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Favorites(this.navController, true, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 4:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // TVShowsScreen, MoviesScreen (kind 15) and ListsScreen (kind 16) each take
                    // the controller, one null argument and a final integer of 0.
                    TVShowsScreenKt.TVShowsScreen(this.navController, null, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 5:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Favorites(this.navController, false, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 6:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Catalog(this.navController, false, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 7:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    AppBarLayoutKt.NoInsetsAppBar(this.navController, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 8:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    AccountScreenKt.AccountScreen(this.navController, null, null, composer, 0, 6);
                } else {
                    composer.v();
                }
                break;
            case 9:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // Kind 9 uses string id 2131821019 and kind 12 uses 2131821018. In both,
                    // TitleAppBar receives the title, then three null arguments, then 0 and 28.
                    title = StringResources_androidKt.a(composer, 2131821019);
                    AppBarLayoutKt.TitleAppBar(this.navController, title, null, null, null, composer, 0, 28);
                } else {
                    composer.v();
                }
                break;
            case 10:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // FastPendingScreen takes only the controller and a null, unlike
                    // MyFastPendingScreen in ProfileScreenContent, which also needs a
                    // ProfileViewModel.
                    FastPendingScreenKt.FastPendingScreen(this.navController, null, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 11:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Catalog(this.navController, true, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 12:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    title = StringResources_androidKt.a(composer, 2131821018);
                    AppBarLayoutKt.TitleAppBar(this.navController, title, null, null, null, composer, 0, 28);
                } else {
                    composer.v();
                }
                break;
            case 13:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Watched(this.navController, false, composer, 48);
                } else {
                    composer.v();
                }
                break;
            case 14:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    AppBarLayoutKt.NoInsetsAppBar(this.navController, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 15:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    MoviesScreenKt.MoviesScreen(this.navController, null, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 16:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ListsScreenKt.ListsScreen(this.navController, null, composer, 0);
                } else {
                    composer.v();
                }
                break;
            case 17:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Pending(this.navController, false, composer, 48);
                } else {
                    composer.v();
                }
                break;
            // Reached for kind 18 and any other value outside 0 to 17, including negative values,
            // and draws Watched with true.
            default:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    ItemsKt.Watched(this.navController, true, composer, 48);
                } else {
                    composer.v();
                }
                break;
        }
        // Every branch, including the skipped path, ends by returning Unit.a, so the caller gets
        // no result value.
        return Unit.a;
    }
}

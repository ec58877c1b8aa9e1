/*
 * Serves as the per-item body of profile lists and grids: invoke unpacks an item scope, a Composer
 * and an integer, then passes them with the stored NavController and State to one of four item
 * functions. Kind 0 and the default expect a LazyGridItemScope for the choose-profile and
 * manage-profile grids, while kinds 1 and 2 expect a LazyItemScope for the edit-profile header and
 * avatar rows.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function3;

public final class ProfileItemsContent implements Function3 {
    // Selects which item body this instance runs.
    public final int kind;
    public final NavController navController;
    public final State state;

    public ProfileItemsContent(NavController navController, State state, int i) {
        this.kind = i;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the first argument to its own scope type, so a kind 0 or default
        // instance needs a LazyGridItemScope and a kind 1 or 2 instance a LazyItemScope; anything
        // else throws ClassCastException.
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ChooseProfileScreenKt.chooseProfileGridItem(this.navController, this.state, lazyGridItemScope, composer, intValue);
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return EditProfileScreenKt.editProfileHeaderItem(this.navController, this.state, lazyItemScope, composer2, intValue2);
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return EditProfileScreenKt.editProfileAvatarItem(this.navController, this.state, lazyItemScope2, composer3, intValue3);
            // Kind 3 and every value outside 0 to 2 draw a manage-profile grid item.
            default:
                LazyGridItemScope lazyGridItemScope2 = (LazyGridItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                return ManageProfileScreenKt.manageProfileGridItem(this.navController, this.state, lazyGridItemScope2, composer4, intValue4);
        }
    }
}

/*
 * Function2 body for Compose content that draws one of two screens sharing a stored
 * NavHostController and ProfileViewModel. Kind 0 passes both values plus three null arguments.
 * Every other kind draws MyFastPendingScreen instead. Each branch draws only when composer.D
 * accepts the change mask, and calls composer.v otherwise.
 */
package com.torritro.dixmax.android.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.FastPendingScreenKt;
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyDixMaxScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final ProfileViewModel profileViewModel;

    public ProfileScreenContent(NavHostController navHostController, ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.navController = navHostController;
        this.profileViewModel = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // Argument order differs between the branches. The view model is second for kind 0, but
        // third, after a null, for MyFastPendingScreen.
        switch (this.kind) {
            case 0:
                // The mask is reduced as in the other content classes. For example, changed = 2
                // yields 0 and false, and changed = 3 yields 1 and true.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    MyDixMaxScreenKt.MyDixMaxScreen(this.navController, this.profileViewModel, null, null, null, composer, 0);
                } else {
                    composer.v();
                }
                break;
            default:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    FastPendingScreenKt.MyFastPendingScreen(this.navController, null, this.profileViewModel, composer, 0);
                } else {
                    composer.v();
                }
                break;
        }
        return Unit.a;
    }
}

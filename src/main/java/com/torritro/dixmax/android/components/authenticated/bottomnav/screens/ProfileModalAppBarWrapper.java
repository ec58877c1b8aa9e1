/*
 * Two-argument Compose callback whose target composable depends on which constructor built it. The
 * (NavController, Modifier, boolean, MutableState, changed, defaults) constructor sets kind 0, and
 * invoke draws ProfileModalKt.ProfileModalContent. The (String, NavController, boolean,
 * UserProfile, changed, defaults) constructor sets kind 1, and invoke draws
 * AppBarLayoutKt.ProfileAppBar. Both branches OR 1 into changed before updateChangedFlags and pass
 * defaults unchanged as the last argument.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;
import com.torritro.dixmax.android.interfaces.components.AppBarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileModalAppBarWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 for the modal content and 1 for the app bar.
     */
    public final int kind;
    /**
     * A Modifier for kind 0 and a title String for kind 1; invoke casts it by kind.
     */
    public final Object modifierOrTitle;
    public final NavController navController;
    /**
     * A MutableState for kind 0 and a UserProfile for kind 1.
     */
    public final Object stateOrProfile;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ProfileModalAppBarWrapper(NavController navController, Modifier modifier, boolean flag, MutableState mutableState, int changed, int defaults) {
        this.kind = 0;
        this.navController = navController;
        this.modifierOrTitle = modifier;
        this.flag = flag;
        this.stateOrProfile = mutableState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed of 2 is sent as 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileModalKt.ProfileModalContent(this.navController, (Modifier) this.modifierOrTitle, this.flag, (MutableState) this.stateOrProfile, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The title comes first here, while kind 0 puts the NavController first.
                AppBarLayoutKt.ProfileAppBar((String) this.modifierOrTitle, this.navController, this.flag, (UserProfile) this.stateOrProfile, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ProfileModalAppBarWrapper(String title, NavController navController, boolean flag, UserProfile userProfile, int changed, int defaults) {
        this.kind = 1;
        this.modifierOrTitle = title;
        this.navController = navController;
        this.flag = flag;
        this.stateOrProfile = userProfile;
        this.changed = changed;
        this.defaults = defaults;
    }
}

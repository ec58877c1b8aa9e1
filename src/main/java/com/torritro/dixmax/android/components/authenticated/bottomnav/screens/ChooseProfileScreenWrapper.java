/*
 * Two-argument Compose callback whose target composable depends on which constructor built it. The
 * (count, SnapshotStateList, Function1, changed) constructor sets kind 0, and invoke draws
 * ManageLockProfileModalKt.OtpTextField. The (count, changed, NavController, UserProfile)
 * constructor sets kind 1, and invoke hands everything, including the incoming Composer and int,
 * to ChooseProfileScreenKt.recomposeProfileAddItemBig. The shared Object fields hold different
 * types for each kind, so kind must match the constructor that filled them.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ChooseProfileScreenKt;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChooseProfileScreenWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 for the OTP field and 1 for the profile add item.
     */
    public final int kind;
    /**
     * A SnapshotStateList when kind is 0 and a NavController when kind is 1; invoke casts it
     * according to kind.
     */
    public final Object navOrList;
    /**
     * A Function1 when kind is 0 and a UserProfile when kind is 1.
     */
    public final Object profileOrCallback;
    public final int count;
    public final int changed;

    public ChooseProfileScreenWrapper(int count, int changed, NavController navController, UserProfile userProfile) {
        this.kind = 1;
        this.navOrList = navController;
        this.profileOrCallback = userProfile;
        this.count = count;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 into the stored changed value sets its lowest bit before conversion; for
                // example, a stored 6 becomes 7 and a stored 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ManageLockProfileModalKt.OtpTextField(this.count, (SnapshotStateList) this.navOrList, (Function1) this.profileOrCallback, composer, flags);
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch forwards the raw stored changed value and the
                // incoming int unchanged, and it returns whatever the callee returns instead of
                // Unit.INSTANCE.
                return ChooseProfileScreenKt.recomposeProfileAddItemBig((NavController) this.navOrList, (UserProfile) this.profileOrCallback, this.count, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    public ChooseProfileScreenWrapper(int count, SnapshotStateList snapshotStateList, Function1 function1, int changed) {
        this.kind = 0;
        this.count = count;
        this.navOrList = snapshotStateList;
        this.profileOrCallback = function1;
        this.changed = changed;
    }
}

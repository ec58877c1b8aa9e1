/*
 * Two-argument Compose callback that redraws either a profile list row or a text field, selected
 * by constructor. The UserProfile constructor sets kind 0, and invoke calls
 * ProfileModalKt.ProfileListItem with two profiles, a NavController, a boolean, a MutableState and
 * a ProfileViewModel. The Modifier constructor sets kind 1, and invoke calls
 * TextFieldComposablesKt.CustomTextField with a Modifier, value, change callback, label, boolean
 * and placeholder. The four shared Object fields are reused across both shapes and cast by kind,
 * and each branch builds its flags from its own fixed constant.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;
import com.torritro.dixmax.android.ui.common.customComposableViews.TextFieldComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileModalFieldWrapper implements Function2 {
    public final int kind;
    /**
     * A UserProfile for kind 0 and a Modifier for kind 1.
     */
    public final Object profileOrModifier;
    /**
     * The selected UserProfile for kind 0 and the field's current String value for kind 1.
     */
    public final Object selectedOrValue;
    /**
     * A NavController for kind 0 and the Function1 value-change callback for kind 1.
     */
    public final Object navOrOnChange;
    public final boolean flag;
    /**
     * A MutableState for kind 0 and the label String for kind 1.
     */
    public final Object stateOrLabel;
    /**
     * A ProfileViewModel for kind 0 and the placeholder String for kind 1.
     */
    public final Object viewModelOrPlaceholder;

    public ProfileModalFieldWrapper(UserProfile userProfile, UserProfile selectedProfile, NavController navController, boolean flag, MutableState mutableState, ProfileViewModel profileViewModel, int changed) {
        this.kind = 0;
        this.profileOrModifier = userProfile;
        this.selectedOrValue = selectedProfile;
        this.navOrOnChange = navController;
        this.flag = flag;
        this.stateOrLabel = mutableState;
        this.viewModelOrPlaceholder = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 always uses the constant 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileModalKt.ProfileListItem((UserProfile) this.profileOrModifier, (UserProfile) this.selectedOrValue, (NavController) this.navOrOnChange, this.flag, (MutableState) this.stateOrLabel, (ProfileViewModel) this.viewModelOrPlaceholder, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A fixed constant, unlike kind 0, which uses 1.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1572865);
                // The boolean sits between the label and the placeholder, which differs from the
                // constructor's order only in position.
                TextFieldComposablesKt.CustomTextField((Modifier) this.profileOrModifier, (String) this.selectedOrValue, (Function1) this.navOrOnChange, (String) this.stateOrLabel, this.flag, (String) this.viewModelOrPlaceholder, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    public ProfileModalFieldWrapper(Modifier modifier, String value, Function1 function1, String label, boolean flag, String placeholder, int changed) {
        this.kind = 1;
        this.profileOrModifier = modifier;
        this.selectedOrValue = value;
        this.navOrOnChange = function1;
        this.stateOrLabel = label;
        this.flag = flag;
        this.viewModelOrPlaceholder = placeholder;
    }
}

/*
 * A single Function0 class covering five unrelated callbacks, each built from two captured values
 * held as Object. Kind 0 calls launchGridAction with a CoroutineScope and a LazyGridState. Kind 1
 * calls onAddProfileSubmit. Kinds 2 and 3 pass a State with a NavHostController or an
 * AppConfigViewModel. Any other value calls onAvatarChosen. Each branch returns its helper's
 * result.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.ProfileAvatar;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Screen callback with two captured values; {@code kind} selects the action.
 */
public final class ScreenActionLambda implements Function0 {
    /**
     * Selects the target method and fixes the types that first and second must hold; a mismatch
     * fails only when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchMoviesScreenKt$SearchMoviesScreen$3$1.launchGridAction((CoroutineScope) first,
                        (LazyGridState) second);
            case 1:
                return AddProfileScreenKt.onAddProfileSubmit((ProfileViewModel) first, (NavHostController) second);
            case 2:
                return AddProfileScreenKt.onAddProfileStateAction((NavHostController) first, (State) second);
            case 3:
                return AppConfigurationScreenKt.onAppConfigStateAction((AppConfigViewModel) first, (State) second);
            // Negative values and values above 3 all reach this branch, so first must be a
            // NavController and second a ProfileAvatar.
            default:
                return ChooseAvatarScreenKt.onAvatarChosen((NavController) first, (ProfileAvatar) second);
        }
    }
}

/*
 * The Function3 form of the same pattern, for content that runs inside a receiver scope. invoke
 * receives the scope, a Composer and the changed flags. It casts the scope to BoxScope for kinds
 * 0, 2 and 3, or to LazyItemScope for kind 1 and the default. It then calls the matching screen
 * function with the two captured values first and returns that function's result unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile;
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Scoped composable content; {@code kind} selects which one.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * 0 to 3 each select a named case; any other value, including a negative one, reaches
     * searchMoviesItemContent.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return AddProfileScreenKt.addProfileBoxContent((NavHostController) first, (State) second,
                        (BoxScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return AppConfigurationScreenKt.appConfigItemContent((AppConfigViewModel) first, (State) second,
                        (LazyItemScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                // Kinds 2 and 3 share the NavController and the BoxScope; they differ only in
                // whether second is a UserProfile or a String.
                return EditProfileScreenKt.editProfileUserBoxContent((NavController) first, (UserProfile) second,
                        (BoxScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return EditProfileScreenKt.editProfileTextBoxContent((NavController) first, (String) second,
                        (BoxScope) scope, (Composer) composer, (Integer) changed);
            default:
                return SearchMoviesScreenKt.searchMoviesItemContent((NavController) first, (LazyGridState) second,
                        (LazyItemScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}

/*
 * Holds the language selector screen's captured values so that a scaffold can call it with the
 * PaddingValues for its body. invoke casts its three arguments and passes them, after the eight
 * captured values in field order, to languageSelectorScaffoldContent, then returns that call's
 * result.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Scaffold body of the language selector screen.
 */
public final class LanguageSelectorContentLambda implements Function3 {
    public final boolean flag;
    /**
     * Supplied as MutableState but stored as State; the call in invoke only needs the State type.
     */
    public final State firstState;
    public final State secondState;
    public final ProfileViewModel profileViewModel;
    public final LanguageViewModel languageViewModel;
    public final NavController navController;
    public final State thirdState;
    public final State fourthState;

    public LanguageSelectorContentLambda(boolean flag, MutableState firstState, MutableState secondState,
            ProfileViewModel profileViewModel, LanguageViewModel languageViewModel, NavController navController,
            MutableState thirdState, MutableState fourthState) {
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.profileViewModel = profileViewModel;
        this.languageViewModel = languageViewModel;
        this.navController = navController;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues values = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and ClassCastException if it
        // is another type.
        int intValue = (Integer) changedArg;
        // The padding goes after the captured values and before the composer; keep this order if a
        // captured value is added.
        return LanguageSelectorScreenKt.languageSelectorScaffoldContent(flag, firstState, secondState,
                profileViewModel, languageViewModel, navController, thirdState, fourthState, values, composer,
                intValue);
    }
}

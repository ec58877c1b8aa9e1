/*
 * Two-case Compose callback that re-invokes one of two modal screens with the arguments it
 * captured. Case 0 calls showAddToListSheet with a SheetState, MutableState, Ficha, NavController
 * and flag. Case 1 returns the result of languageSelectorScreenRestart with a NavController, flag,
 * optional Integer and the language and profile view models. first, second and third hold
 * different types per case, so their casts in invoke must match the constructor that set
 * caseIndex.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.LanguageSelectorScreenKt;
import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final NavController navController;
    public final boolean flag;
    /**
     * changed and defaults are passed through unaltered in case 1. In case 0, changed is OR-ed
     * with 1 before it goes to RecomposeScopeImplKt.a.
     */
    public final int changed;
    public final int defaults;

    public ModalContentLambda(SheetState sheetState, MutableState mutableState, Ficha ficha, NavController navController, boolean z, int i, int i2) {
        this.caseIndex = 0;
        this.first = sheetState;
        this.second = mutableState;
        this.third = ficha;
        this.navController = navController;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Case 1 constructor: first holds the nullable Integer, second the LanguageViewModel and third
     * the ProfileViewModel.
     */
    public ModalContentLambda(NavController navController, boolean z, Integer num, LanguageViewModel languageViewModel, ProfileViewModel profileViewModel, int i, int i2) {
        this.caseIndex = 1;
        this.navController = navController;
        this.flag = z;
        this.first = num;
        this.second = languageViewModel;
        this.third = profileViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // Case 1 forwards the Integer argument of invoke unchanged and returns whatever
            // languageSelectorScreenRestart returns rather than Unit.
            return LanguageSelectorScreenKt.languageSelectorScreenRestart(this.navController, this.flag, (Integer) this.first, (LanguageViewModel) this.second, (ProfileViewModel) this.third, this.changed, this.defaults, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed 4 becomes 5 after the OR, and changed 5 stays 5. defaults passes
        // through as given.
        AddToListModalKt.showAddToListSheet((SheetState) this.first, (MutableState) this.second, (Ficha) this.third, this.navController, this.flag, composer2, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

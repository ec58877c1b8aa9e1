/*
 * Bundles the arguments of one of two composable calls into a single Function2 that Compose can
 * invoke later with a Composer and an Integer of changed flags. The constructor that runs fixes
 * kind. The eight-argument screen constructor sets 0 and routes invoke to
 * LanguageSelectorScreenKt.languageSelectorContent. The String/MutableState constructor sets 1 and
 * routes to AlertSuccessOk. Both shapes share the same seven Object slots, so each branch casts
 * them back to the types its own constructor stored.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.LanguageViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertSuccessOkKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Either the language selector content (kind 0) or a success alert dialog (kind 1).
 */
public final class AlertDialogLambda implements Function2 {
    /**
     * Set to 0 or 1 only by the constructors; invoke sends any value other than 0 to the alert
     * branch.
     */
    public final int kind;
    /**
     * For kind 0 the slots first to seventh hold States, the two view models and a NavController;
     * for kind 1 they hold four Strings, a MutableState and two Function0 callbacks. Their types
     * come back only through the casts in invoke, so a mismatch throws ClassCastException there
     * and not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Passed on unchanged: as the first argument of languageSelectorContent, or as the eighth
     * argument of AlertSuccessOk.
     */
    public final boolean flag;

    public AlertDialogLambda(String first, String second, String third, String fourth, MutableState fifth,
            Function0 sixth, Function0 seventh, boolean flag, int unused) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    State firstState = (State) this.first;
                    State secondState = (State) this.second;
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.fifth;
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.sixth;
                    NavController navController = (NavController) this.seventh;
                    State thirdState = (State) this.third;
                    State fourthState = (State) this.fourth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Kind 0 forwards the composer and the caller's changed bits as received and
                    // returns whatever the content function returns.
                    return LanguageSelectorScreenKt.languageSelectorContent(flag, firstState, secondState,
                            profileViewModel, languageViewModel, navController, thirdState, fourthState, composer,
                            intValue);
                }
            default:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    String fourthText = (String) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    Function0 firstAction = (Function0) this.sixth;
                    Function0 secondAction = (Function0) this.seventh;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed value is only cast, which throws if it is null or not
                    // an Integer. The flags handed to AlertSuccessOk come from updateChangedFlags
                    // applied to a fixed constant, not from changedArg.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                    AlertSuccessOkKt.AlertSuccessOk(firstText, secondText, thirdText, fourthText, state, firstAction,
                            secondAction, flag, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The parameter order (first, second, fifth, sixth, seventh, third, fourth) differs from the
     * slot order, and the kind 0 branch of invoke reads the slots back with the same mapping.
     */
    public AlertDialogLambda(boolean flag, State first, State second, ProfileViewModel fifth, LanguageViewModel sixth,
            NavController seventh, State third, State fourth) {
        kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
    }
}

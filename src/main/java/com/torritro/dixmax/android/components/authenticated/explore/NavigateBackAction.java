/*
 * Wraps one NavController in a no-argument callback whose effect depends on kind. Kinds 0 to 3
 * hand the controller to a screen-specific helper and return that helper's result. Kind 9 calls
 * NavController.d with the string "movies_search". Kinds 4 to 8, and any value not listed, call
 * navController.f() and return Unit. AvatarButtonLambda creates this class with kind 6.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.navigation.NavController;

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback; {@code kind} selects the action.
 */
public final class NavigateBackAction implements Function0 {
    /**
     * There is no range check: negative values and values above 9 go to the default branch.
     */
    public final int kind;
    public final NavController navController;

    public NavigateBackAction(NavController controller, int kind) {
        this.kind = kind;
        navController = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppConfigurationScreenKt.onAppConfigNavigate(navController);
            case 1:
                return ChooseProfileScreenKt.onChooseProfileFirstAction(navController);
            case 2:
                return ChooseProfileScreenKt.onChooseProfileSecondAction(navController);
            case 3:
                return ListsGridKt.onListsGridAction(navController);
            // Kinds 4 to 8 run exactly the same code as the default branch.
            case 4:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
            case 9:
                // This is the only kind that passes a string to the static helper.
                NavController.d(navController, "movies_search");
                return Unit.INSTANCE;
            default:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
        }
    }
}

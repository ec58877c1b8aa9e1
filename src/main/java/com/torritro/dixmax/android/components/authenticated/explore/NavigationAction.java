/*
 * A kind-dispatched callback like NavigateBackAction, but for a NavHostController. Kind 0
 * delegates to navigateFromAddProfile and returns its result. Kinds 1 and 2 call NavController.d
 * with "registration" or "forget_password". Kinds 3 and 4 call e(), and any other value calls f().
 * Every case except 0 returns Unit.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback; {@code kind} selects the target.
 */
public final class NavigationAction implements Function0 {
    public final int kind;
    /**
     * NavHostController is a subclass of NavController, so it can be passed straight to the static
     * NavController.d.
     */
    public final NavHostController navController;

    public NavigationAction(NavHostController controller, int kind) {
        this.kind = kind;
        navController = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AddProfileScreenKt.navigateFromAddProfile(navController);
            case 1:
                NavController.d(navController, "registration");
                return Unit.INSTANCE;
            case 2:
                NavController.d(navController, "forget_password");
                return Unit.INSTANCE;
            case 3:
                navController.e();
                return Unit.INSTANCE;
            case 4:
                navController.e();
                return Unit.INSTANCE;
            // Values outside 0 to 4, including negative ones, end here.
            default:
                {
                    navController.f();
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Maps a kind number to one of six option builders in RootScreenKt$RootCoordinator$1$1 and returns
 * whatever that builder returns. The single argument is cast to PopUpToBuilder for kinds 0, 1 and
 * 5, and to NavOptionsBuilder for kinds 2, 3 and 4. Any other kind returns its Integer argument
 * unchanged.
 */
package com.torritro.dixmax.android.components.authenticated;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NavOptionsAction implements Function1 {
    /**
     * Fixed at construction: 0 to 5 pick a builder, and anything else gives the identity branch.
     */
    public final int kind;

    public NavOptionsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Passing an argument of the wrong type for the kind throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0: {
                return RootScreenKt$RootCoordinator$1$1.popUpToInclusive((PopUpToBuilder) argument);
            }
            case 1: {
                return RootScreenKt$RootCoordinator$1$1.popUpToInclusiveOther((PopUpToBuilder) argument);
            }
            case 2: {
                return RootScreenKt$RootCoordinator$1$1.authenticatedGraphOptions((NavOptionsBuilder) argument);
            }
            case 3: {
                return RootScreenKt$RootCoordinator$1$1.authenticatedGraphOptionsAlt((NavOptionsBuilder) argument);
            }
            case 4: {
                return RootScreenKt$RootCoordinator$1$1.authenticatedGraphOptionsSecond((NavOptionsBuilder) argument);
            }
            case 5: {
                return RootScreenKt$RootCoordinator$1$1.popUpToInclusiveAlt((PopUpToBuilder) argument);
            }
            default: {
                // Identity mapping of an integer value.
                Integer value = (Integer) argument;
                // Unboxing means a null argument throws NullPointerException here instead of being
                // returned.
                value.intValue();
                Set routes = MainScreenKt.bottomNavRoutes;
                return value;
            }
        }
    }
}

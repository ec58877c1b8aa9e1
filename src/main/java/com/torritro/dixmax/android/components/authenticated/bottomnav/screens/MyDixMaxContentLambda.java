/*
 * Compose callback that renders one of two rows with the same NavController, item list and title.
 * caseIndex comes from the last constructor argument and picks MySpaceFastRowList for 0 and
 * MySpaceAlertRowList for any other value.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyDixMaxContentLambda implements Function2 {
    // Selects which of the two lambda bodies runs
    public final int caseIndex;
    public final NavController navController;
    public final List items;
    public final String title;

    /**
     * The fourth int argument is not stored; only the fifth sets caseIndex.
     */
    public MyDixMaxContentLambda(NavController navController, List list, String str, int i, int i2) {
        this.caseIndex = i2;
        this.navController = navController;
        this.items = list;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The Integer argument of invoke is only checked for null through getClass and is not
            // forwarded. The result of RecomposeScopeImplKt.a(1) is passed instead.
            MyDixMaxScreenKt.MySpaceFastRowList(this.navController, this.items, this.title, composer, RecomposeScopeImplKt.a(1));
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        MyDixMaxScreenKt.MySpaceAlertRowList(this.navController, this.items, this.title, composer2, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}

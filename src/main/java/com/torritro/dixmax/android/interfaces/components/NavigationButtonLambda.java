/*
 * Binds a NavController and a click callback to one of two app bar renderings, chosen by which
 * constructor created the object. The three-argument constructor leads to AppBarLayoutKt.l; the
 * two-argument one leads to AppBarLayoutKt.c with a click handler kept in the composer's
 * remembered slot.
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationButtonLambda implements Function2 {
    public final int classId;
    public final NavController $navController;
    public final Function0 $onClick;

    /**
     * Argument order tells the two constructors apart: navController first gives classId 0,
     * onClick first gives classId 1.
     */
    public NavigationButtonLambda(NavController navController, Function0 onClick, int flags) {
        this.classId = 0;
        this.$navController = navController;
        this.$onClick = onClick;
    }

    public NavigationButtonLambda(Function0 onClick, NavController navController) {
        this.classId = 1;
        this.$onClick = onClick;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.classId) {
            case 0:
                changed.intValue();
                AppBarLayoutKt.l(this.$navController, this.$onClick, composer, RecomposeScopeImplKt.a(49));
                return Unit.a;
            default:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    Function0 onClick = this.$onClick;
                    boolean invalid = composer.L(onClick);
                    NavController navController = this.$navController;
                    // The non-short-circuit | makes sure composer.l is called even when composer.L
                    // already reported a change, so both checks run on every pass.
                    invalid = invalid | composer.l(navController);
                    // Remembered click handler, recreated when the callback or controller changes
                    Object rememberedValue = composer.g();
                    // A new handler is built when either input changed or when the slot holds
                    // Composer.Companion.a rather than a stored handler.
                    if (invalid || rememberedValue == Composer.Companion.a) {
                        rememberedValue = new androidx.compose.runtime.d(onClick, 16, navController);
                        composer.F(rememberedValue);
                    }
                    // Uses the same AppBarLayoutKt.c entry as case 1 of AppBarContentLambda, but
                    // with the remembered handler as its argument.
                    AppBarLayoutKt.c((Function0) rememberedValue, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.a;
        }
    }
}

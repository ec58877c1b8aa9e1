/*
 * A Compose callback that takes a Composer and an Integer and forwards the captured $content
 * function to one of three AppBarLayoutKt entry points, picked by classId. Cases 0, 2 and the
 * default only unbox the integer and pass a fixed value through RecomposeScopeImplKt.a, while case
 * 1 tests the integer's bits before drawing.
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    public final int classId;
    public final Function0 $content;

    public AppBarContentLambda(Function0 function0) {
        classId = 1;
        this.$content = function0;
    }

    /**
     * classId comes from the last argument here; any value other than 0, 1 or 2 reaches the
     * default branch in invoke.
     */
    public AppBarContentLambda(Function0 function0, int i, int i2) {
        this.classId = i2;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        Integer it2 = (Integer) obj2;
        switch (classId) {
            case 0:
                it2.intValue();
                AppBarLayoutKt.c(this.$content, composer, RecomposeScopeImplKt.a(1));
                break;
            case 1:
                // The second argument to composer.D is false only when the low two bits equal 2,
                // so it2 = 2 gives false while 3 gives true; when D returns false, composer.v()
                // runs instead of AppBarLayoutKt.c.
                if (!composer.D(it2 & 1, (it2 & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    AppBarLayoutKt.c(this.$content, composer, 0);
                    break;
                }
            case 2:
                it2.intValue();
                AppBarLayoutKt.m(this.$content, composer, RecomposeScopeImplKt.a(7));
                break;
            default:
                it2.intValue();
                AppBarLayoutKt.f(this.$content, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.a;
    }
}

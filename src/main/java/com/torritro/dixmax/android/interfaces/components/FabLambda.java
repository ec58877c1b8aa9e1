/*
 * Keeps the expanded state, elevation, bottom padding and content of a FabKt.b call so it can be
 * run again with just a Composer.
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabLambda implements Function2 {
    public final boolean $expanded;
    public final float $elevation;
    public final float $bottomPadding;
    public final ComposableLambdaImpl $content;

    public FabLambda(boolean expanded, float elevation, float bottomPadding, ComposableLambdaImpl content, int i) {
        this.$expanded = expanded;
        this.$elevation = elevation;
        this.$bottomPadding = bottomPadding;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked through getClass; FabKt.b always receives
        // RecomposeScopeImplKt.a(3505), whatever integer the constructor or caller supplied.
        FabKt.b(this.$expanded, this.$elevation, this.$bottomPadding, this.$content, $composer, RecomposeScopeImplKt.a(3505));
        return Unit.a;
    }
}

/*
 * Captures every argument of a ButtonsKt.a call so the same button can be composed again later
 * with only a Composer. invoke passes the stored values to ButtonsKt.a in the same order the
 * constructor took them, and builds the final integer from the stored $$changed flags rather than
 * from the integer it receives.
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsLambda implements Function2 {
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Shape $shape;
    public final long $containerColor;
    public final long $contentColor;
    public final float $elevation;
    public final PaddingValues $contentPadding;
    public final ComposableLambdaImpl $content;
    public final int $$changed;

    public ButtonsLambda(Function0 onClick, Function0 onLongClick, Modifier modifier, boolean z, Shape shape, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, ComposableLambdaImpl content, int i) {
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the stored flags before RecomposeScopeImplKt.a, so $$changed = 6
        // becomes 7 and 7 stays 7.
        ButtonsKt.a(this.$onClick, this.$onLongClick, this.$modifier, this.$enabled, this.$shape, this.$containerColor, this.$contentColor, this.$elevation, this.$contentPadding, this.$content, $composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.a;
    }
}

/*
 * Stores the text, two colours, line limit and font size for a CustomTextKt.a call and replays
 * them when invoked with a Composer.
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomTextLambda implements Function2 {
    public final String $text;
    public final long $color;
    public final long $backgroundColor;
    public final int $maxLines;
    public final long $fontSize;

    public CustomTextLambda(String str, long j, long j2, int i, long j3, int flags) {
        this.$text = str;
        this.$color = j;
        this.$backgroundColor = j2;
        this.$maxLines = i;
        this.$fontSize = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer itm = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value passed on is the constant 25009, not anything taken from the constructor
        // or from the incoming integer, which is only unboxed.
        CustomTextKt.a(this.$text, this.$color, this.$backgroundColor, this.$maxLines, this.$fontSize, itm, RecomposeScopeImplKt.a(25009));
        return Unit.a;
    }
}

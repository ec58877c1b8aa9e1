/*
 * Captures all arguments of one Indicator call so that call can be repeated later; invoke takes a
 * Composer and an Integer and forwards the captured values.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes the indicator composable with the captured arguments. */
public final class IndicatorComposable implements Function2 {

    public final float size;
    public final Modifier modifier;
    public final long trackColor;
    public final long color;
    public final float strokeWidth;
    public final int changedBits;
    public final int defaultBits;

    public IndicatorComposable(float size, Modifier modifier,
                               long trackColor, long color, float strokeWidth, int changedBits, int defaultBits) {
        this.size = size;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only unboxed and never used; bit 0 is set before the captured bits go to
        // updateChangedFlags, so a stored 4 is passed as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Only changedBits is transformed; defaultBits goes through as captured.
        IndicatorsKt.Indicator(this.size, this.modifier, this.trackColor, this.color, this.strokeWidth, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * A composable body, invoked with a Composer and an Integer change mask, that forwards a list, a
 * label and two callbacks to one of two content recompose functions in TvShowDetailLayoutKt. The
 * two constructors take the same values and differ only in parameter order. That order picks the
 * variant: items first gives 0, and callback first gives 1.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TvShowDetailContentLambda implements Function2 {
    // Selects which content block is recomposed.
    public final int variant;
    public final List items;
    public final String label;
    public final Function1 itemCallback;
    public final Function0 callback;

    public TvShowDetailContentLambda(List items, String label, Function1 itemCallback, Function0 callback) {
        this.variant = 0;
        this.items = items;
        this.label = label;
        this.itemCallback = itemCallback;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        List items = this.items;
        String label = this.label;
        Function0 callback = this.callback;
        Function1 itemCallback = this.itemCallback;
        // Variant 0 calls tvShowContentFirstRecompose, and any other value calls the second
        // function. Both receive callback before itemCallback, the reverse of the field order.
        switch (variant) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                return TvShowDetailLayoutKt.tvShowContentFirstRecompose(items, label, callback, itemCallback, currentComposer, intValue);
            }
            default: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                return TvShowDetailLayoutKt.tvShowContentSecondRecompose(items, label, callback, itemCallback, currentComposer, intValue);
            }
        }
    }

    /**
     * Callback-first constructor: it fixes variant 1, so invoke calls
     * tvShowContentSecondRecompose.
     */
    public TvShowDetailContentLambda(Function0 callback, List items, String label, Function1 itemCallback) {
        this.variant = 1;
        this.callback = callback;
        this.items = items;
        this.label = label;
        this.itemCallback = itemCallback;
    }
}

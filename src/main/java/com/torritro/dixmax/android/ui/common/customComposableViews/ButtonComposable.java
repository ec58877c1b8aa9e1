package com.torritro.dixmax.android.ui.common.customComposableViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes the button composable with the captured arguments. */
public final class ButtonComposable implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    /**
     * Both colors are packed long values and are passed through without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Forwarded with bit 0 forced on. defaultBits is forwarded unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    public ButtonComposable(Modifier modifier, boolean enabled, String text,
                            long buttonContainerColor, long contentColor, Function0 onClick, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.backgroundColor = buttonContainerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only unboxed, so null or a non-Integer throws, and its value is
        // ignored. Bit 0 is set first, so a captured 6 goes to updateChangedFlags as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ButtonComposableViewsKt.TextButton(this.modifier, this.enabled, this.text,
                this.backgroundColor, this.contentColor, this.onClick, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one SupportingOutlinedTextField call and replays them when invoke is
 * given a Composer; the Integer argument is only unboxed.
 */
package com.torritro.dixmax.android.ui.common.customComposableViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes the text field composable with the captured arguments. */
public final class TextFieldComposableNarrow implements Function2 {

    public final Modifier modifier;
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final int mode;
    public final int changedBits;
    public final int defaultBits;

    /**
     * value, label and placeholder are all Strings, so a mix-up in order between this constructor
     * and the forwarding call would compile without error.
     */
    public TextFieldComposableNarrow(Modifier modifier, String value, Function1 onValueChange,
                                     String label, boolean enabled, String placeholder, int mode, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.mode = mode;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags turns a captured 0 into 1 and leaves an odd
        // value like 3 as it was.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Despite the class name, the call goes to SupportingOutlinedTextField; mode is forwarded
        // after placeholder.
        TextFieldComposablesKt.SupportingOutlinedTextField(this.modifier, this.value, this.onValueChange, this.label, this.enabled, this.placeholder, this.mode, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}

/*
 * Renders a single captured string through TextKt.b in one of several styles selected by classId.
 * Every branch first checks composer.D with the same bit test on the incoming integer and calls
 * composer.v() instead of drawing when it returns false. Cases 0, 2, 3, 4, 9 and any other value
 * draw the text with default arguments; cases 1, 5 and 7 pass ColorKt.i as the colour; cases 6 and
 * 8 pass Color.b(0.8f, ColorKt.i).
 */
package com.torritro.dixmax.android.interfaces.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.torritro.dixmax.android.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int classId;
    public final String $text;

    /**
     * The constructor's int becomes classId and picks the branch in invoke; values 0 to 9 each
     * have their own case.
     */
    public TextContentLambda(String str, int i) {
        this.classId = i;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // Unboxing here throws NullPointerException if the second argument is null, before any
        // branch runs.
        int changed = (Integer) obj2;
        switch (classId) {
            case 0:
                // The branches alternate between testing D and its negation, but each one draws
                // only when D returns true; D's second argument is false only when the low two
                // bits equal 2.
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            case 1:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // Unlike cases 5 and 7, this call also passes 2 and 1 in the tenth and twelfth
                    // argument positions, and different trailing integers (384, 24960, 241658).
                    TextKt.b(this.$text, null, ColorKt.i, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 384, 24960, 241658);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 2:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            case 3:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            case 4:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            // Cases 5 and 7 make the same call, as do 6 and 8, so a change meant for one style has
            // to be applied to both of its branches.
            case 5:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    TextKt.b(this.$text, null, ColorKt.i, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 6:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The colour is Color.b applied to 0.8f and ColorKt.i, computed again on each
                    // invocation; the trailing integers match those of cases 5 and 7.
                    TextKt.b(this.$text, null, Color.b(0.8f, ColorKt.i), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 7:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, ColorKt.i, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                }
            case 8:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    TextKt.b(this.$text, null, Color.b(0.8f, ColorKt.i), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 9:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            // Covers negative values and anything above 9, drawing the same default-styled text as
            // case 0.
            default:
                if (!composer.D(changed & 1, (changed & 3) != 2)) {
                    composer.v();
                    break;
                } else {
                    TextKt.b(this.$text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
        }
        return Unit.a;
    }
}

/*
 * A composable body, taking a Composer and an Integer change mask, that shows text only when
 * visible is true. Variant 0 hands off to conditionalTextRecompose. Variants 1 to 3, and any other
 * value, run inline bodies of one shape: test the change mask, then emit the text through TextKt.b
 * for variant 1 or TextComposableViewsKt.ShowText for the rest, between calls to M and E. When the
 * mask test fails, nothing is emitted and v is called.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import com.torritro.dixmax.android.ui.common.customComposableViews.TextComposableViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final String text;
    public final boolean visible;

    /**
     * Variant sits between text and visible in the parameter list and is not range-checked.
     */
    public TextLabelLambda(String text, int variant, boolean visible) {
        this.variant = variant;
        this.text = text;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        String text = this.text;
        boolean visible = this.visible;
        switch (variant) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Variant 0 leaves the visibility check and the mask handling to
                // conditionalTextRecompose.
                return MoviesCatalogGridKt.conditionalTextRecompose(visible, text, currentComposer, intValue);
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Both arguments come from the change mask: bit 0, and whether the low two bits
                // differ from 2. For changed = 2 they are 0 and false. For changed = 3 they are 1
                // and true.
                if (currentComposer.D(intValue & 1, (intValue & 3) != 2)) {
                    // Both branches call M, each with its own key, and both reach E, so the calls
                    // stay paired whether or not the text is shown.
                    if (visible) {
                        currentComposer.M(-242186072);
                        // Only the text and the composer are real values. Every other argument is
                        // null, zero or false.
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 262142);
                    } else {
                        currentComposer.M(-246235974);
                    }
                    currentComposer.E();
                    return Unit.INSTANCE;
                }
                // Reached when D returns false. No text is emitted, and the method still returns
                // Unit.
                currentComposer.v();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Same mask test as variant 1.
                if (currentComposer.D(intValue & 1, (intValue & 3) != 2)) {
                    if (visible) {
                        currentComposer.M(-1811915566);
                        // ShowText gets null first and the text second.
                        TextComposableViewsKt.ShowText(null, text, currentComposer, 0);
                    } else {
                        currentComposer.M(-1817266569);
                    }
                    currentComposer.E();
                    return Unit.INSTANCE;
                }
                currentComposer.v();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                if (currentComposer.D(intValue & 1, (intValue & 3) != 2)) {
                    if (visible) {
                        currentComposer.M(1437937555);
                        TextComposableViewsKt.ShowText(null, text, currentComposer, 0);
                    } else {
                        currentComposer.M(1434176728);
                    }
                    currentComposer.E();
                    return Unit.INSTANCE;
                }
                currentComposer.v();
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 3 lands here and behaves like variants 2 and 3.
            default: {
                Composer currentComposer = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                if (currentComposer.D(intValue & 1, (intValue & 3) != 2)) {
                    if (visible) {
                        currentComposer.M(-1304317814);
                        TextComposableViewsKt.ShowText(null, text, currentComposer, 0);
                    } else {
                        currentComposer.M(-1308925809);
                    }
                    currentComposer.E();
                    return Unit.INSTANCE;
                }
                currentComposer.v();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Turns one captured State into composable content that Compose calls with a Composer and changed
 * flags. The changed Integer is unboxed once before dispatch. Kind 0 then calls
 * appConfigStateContent, and any other value calls one of two CreateListScreenKt functions.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.CreateListScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content driven by a single state; {@code kind} selects which one.
 */
public final class StateComposableLambda implements Function2 {
    public final int kind;
    public final State state;

    public StateComposableLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Unboxed before the switch, so a null changed value throws before any branch runs.
        int intValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return AppConfigurationScreenKt.appConfigStateContent(state, composer, intValue);
            case 1:
                return CreateListScreenKt.createListFirstStateContent(state, composer, intValue);
            // Every kind other than 0 and 1, including negative values, uses the second
            // create-list function.
            default:
                return CreateListScreenKt.createListSecondStateContent(state, composer, intValue);
        }
    }
}

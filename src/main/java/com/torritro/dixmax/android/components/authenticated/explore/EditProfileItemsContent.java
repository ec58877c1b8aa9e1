/*
 * Adapts two edit-profile list item bodies to the three-argument function shape a lazy list item
 * takes: invoke unpacks the item scope, the Composer and the integer flags and forwards them,
 * together with the two stored states, to one of two EditProfileScreenKt functions.
 */
package com.torritro.dixmax.android.components.authenticated.explore;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class EditProfileItemsContent implements Function3 {
    // Selects which item body this instance runs.
    public final int kind;
    public final MutableState editableState;
    public final State state;

    public EditProfileItemsContent(MutableState mutableState, State state, int i) {
        this.kind = i;
        this.editableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws NullPointerException for a null third argument, and a non-Integer there
        // throws ClassCastException.
        int intValue = ((Integer) obj3).intValue();
        // Only kind 0 reaches the name item; every other value, negative ones included, falls to
        // the settings item.
        switch (i) {
            case 0:
                return EditProfileScreenKt.editProfileNameItem(this.editableState, this.state, lazyItemScope, composer, intValue);
            default:
                return EditProfileScreenKt.editProfileSettingsItem(this.editableState, this.state, lazyItemScope, composer, intValue);
        }
    }
}

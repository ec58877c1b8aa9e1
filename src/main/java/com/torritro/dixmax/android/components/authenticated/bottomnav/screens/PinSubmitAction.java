/*
 * Zero-argument submit callback that checks the PIN held in a MutableState. Only when the PIN has
 * exactly four characters does it send that PIN, with a second state's value, the Context and a
 * type code, to ProfileViewModel.updatePin.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinSubmitAction implements Function0 {
    public final Context context;
    public final MutableState pinState;
    public final MutableState secondaryState;
    public final ProfileViewModel profileViewModel;
    /**
     * Passed through unchanged as the last argument of updatePin.
     */
    public final int type;

    public PinSubmitAction(MutableState mutableState, Context context, ProfileViewModel profileViewModel, MutableState secondaryState, int type) {
        this.pinState = mutableState;
        this.context = context;
        this.profileViewModel = profileViewModel;
        this.secondaryState = secondaryState;
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.pinState;
        // The pin state must hold a non-null String, because length() is called on it directly.
        String pin = (String) state.getValue();
        Context context = this.context;
        // For example, "123" or "12345" stops here and updatePin is never called, while "1234"
        // continues.
        if (pin.length() != 4) {
            // PIN must have exactly four characters
            androidx.compose.runtime.h.x(context, 2131821057, context, 0);
            return Unit.INSTANCE;
        }
        String currentPin = (String) state.getValue();
        // The second state must also hold a String, or this cast throws ClassCastException.
        String secondaryValue = (String) this.secondaryState.getValue();
        this.profileViewModel.updatePin(currentPin, secondaryValue, context, this.type);
        return Unit.INSTANCE;
    }
}

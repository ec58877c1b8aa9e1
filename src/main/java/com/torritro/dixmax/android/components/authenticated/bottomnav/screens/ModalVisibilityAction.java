/*
 * Zero-argument callback that updates a Boolean MutableState and runs a follow-up Function0,
 * chosen by kind. Kind 0 sets the state to true, kinds 6 to 8 flip it, and kinds 1, 4, 5, 9 and
 * every other value set it to false. In each of these branches the state is written before the
 * action runs, so the action reads the new value. Kinds 2 and 3 hand both objects to
 * CommentsSheetKt's confirm and dismiss handlers and return their results.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.MutableState;

import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.CommentsSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalVisibilityAction implements Function0 {
    public final int kind;
    public final Function0 action;
    /**
     * Must hold a Boolean for kinds 6 to 8, because they cast getValue() to Boolean and unbox it;
     * a null value there throws NullPointerException.
     */
    public final MutableState state;

    public ModalVisibilityAction(MutableState mutableState, Function0 function0, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                // The action runs after the state is already true.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                // Returns whatever onCommentsSheetConfirm returns rather than Unit.INSTANCE, and
                // passes the action before the state.
                return CommentsSheetKt.onCommentsSheetConfirm(this.action, this.state);
            case 3:
                return CommentsSheetKt.onCommentsSheetDismiss(this.action, this.state);
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState = this.state;
                // Negates the current value, so false becomes true and true becomes false; then
                // the action runs.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind above 9 or below 0 lands here and behaves like kinds 1, 4, 5 and 9.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the other constructor; only the argument order differs.
     */
    public ModalVisibilityAction(Function0 function0, MutableState mutableState, int kind) {
        this.kind = kind;
        this.action = function0;
        this.state = mutableState;
    }
}

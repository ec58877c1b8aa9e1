/*
 * Wraps a Function0 so that calling it runs the wrapped action once and returns Unit, whatever
 * that action returns.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

public final class InvokeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public InvokeAction(int mode, kotlin.jvm.functions.Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case, including the default for unknown values, makes the same single call, so
        // mode does not change the behaviour.
        switch (this.mode) {
            case 0: this.action.invoke(); break;
            case 1: this.action.invoke(); break;
            case 2: this.action.invoke(); break;
            case 3: this.action.invoke(); break;
            case 4: this.action.invoke(); break;
            case 5: this.action.invoke(); break;
            default: this.action.invoke(); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

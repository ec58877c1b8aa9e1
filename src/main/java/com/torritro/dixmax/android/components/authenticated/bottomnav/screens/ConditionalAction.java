/*
 * Runs two Function0 actions in sequence with a MutableState flag between them. The constructor's
 * parameter order picks the mode: the flag last gives 0 and the flag first gives 1.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 beforeAction;
    public final kotlin.jvm.functions.Function0 afterAction;
    public final androidx.compose.runtime.MutableState confirmed;

    public ConditionalAction(kotlin.jvm.functions.Function0 beforeAction, kotlin.jvm.functions.Function0 afterAction, androidx.compose.runtime.MutableState confirmed) {
        this.mode = 0;
        this.beforeAction = beforeAction;
        this.afterAction = afterAction;
        this.confirmed = confirmed;
    }

    public ConditionalAction(androidx.compose.runtime.MutableState confirmed, kotlin.jvm.functions.Function0 beforeAction, kotlin.jvm.functions.Function0 afterAction) {
        this.mode = 1;
        this.confirmed = confirmed;
        this.beforeAction = beforeAction;
        this.afterAction = afterAction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The second action only runs while the state is set.
                this.beforeAction.invoke();
                // The flag is read only after beforeAction returns, so a beforeAction that writes
                // confirmed decides whether afterAction runs. The value must be a non-null
                // Boolean, or the unboxing fails.
                if (((Boolean) this.confirmed.getValue()).booleanValue()) {
                    this.afterAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Clears the flag before both actions, which then run unconditionally.
                this.confirmed.setValue(Boolean.FALSE);
                this.beforeAction.invoke();
                this.afterAction.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

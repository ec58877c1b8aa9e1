/*
 * Wraps a MutableState in a no-argument function that writes Boolean.FALSE into it and returns
 * Unit.
 */
package app.ui.buttons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    // selects which lambda body runs
    public final int kind;
    public final MutableState state;

    public ResetFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 2, performs the same write, so kind has no
        // effect on the outcome and the earlier value is never read.
        switch (this.kind) {
            case 0:
            this.state.setValue(Boolean.FALSE);
        break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
        break;
        }

        return Unit.INSTANCE;
    }

}

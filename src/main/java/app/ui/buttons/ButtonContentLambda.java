/*
 * Builds two button bodies that share one pattern. Each is gated by a check on the incoming int,
 * keeps a ModalVisibilityAction over the stored state and callback as the click handler, and
 * passes ButtonKt.a a label lambda made from the stored text. Kind 0 uses action variant 9 and
 * label variant 1. Any other kind uses variant 10, label variant 2 and a colors value from
 * ButtonDefaults.a with ColorKt.s. When the check fails, only v runs.
 */
package app.ui.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ModalVisibilityAction;
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.ButtonLabelContent;
import com.torritro.dixmax.android.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    // selects which lambda body runs
    public final int kind;
    public final MutableState state;
    public final Function0 onClick;
    public final String label;

    public ButtonContentLambda(MutableState state, Function0 onClick, String label, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            Composer composer = (Composer) composerArg;
        // D receives bit 0 of the int and whether its low two bits differ from 2: for 2 that is 0
        // and false, and for 3 it is 1 and true.
        if (composer.D(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2? true:false)){
            // The non-short-circuit | makes both L calls run every time, not just until one
            // reports true.
            boolean changed = composer.L(this.state) | composer.L(this.onClick);
            Object remembered = composer.g ();
            // A new action is created and handed to F only when an L check reported true or g
            // returned Composer.Companion.a. Otherwise the value from g is used as it is.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ModalVisibilityAction(this.state, this.onClick, 9);
                composer.F (remembered);
            }
            ButtonKt.a((Function0) remembered, null, false, null, null, null, null, null, ComposableLambdaKt.b(1913483077, new ButtonLabelContent(this.label, 1), composer), composer, 805306368,  510);
        } else {
            composer.v();
        }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
        if (composer2.D(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2? true:false)){
            boolean changed1 = composer2.L(this.state) | composer2.L(this.onClick);
            Object remembered1 = composer2.g ();
            if (changed1 || remembered1 == Composer.Companion.a) {
                remembered1 = new ModalVisibilityAction(this.state, this.onClick, 10);
                composer2.F (remembered1);
            }
            Function0 clickAction = (Function0) remembered1;
            PaddingValuesImpl contentPadding = ButtonDefaults.a;
            ButtonKt.a(clickAction, null, false, null, ButtonDefaults.a(ColorKt.s , 0L, composer2, 14), null, null, null, ComposableLambdaKt.b(1164595012, new ButtonLabelContent(this.label, 2), composer2), composer2, 805306368, 494);
        } else {
            composer2.v();
        }

                return Unit.INSTANCE;
        }
    }

}

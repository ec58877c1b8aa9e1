/*
 * Function0 that writes a fixed Boolean into the captured MutableState, with caseIndex deciding
 * the value. Cases 5, 6, 8, 9, 11, 12 and 13 set true. Cases 0 to 4, 7, 10, 14 and every other
 * value, including negatives, set false.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagLambda implements Function0 {
    // Selects which of the lambda bodies runs
    public final int caseIndex;
    public final MutableState flag;

    /**
     * Callers choose the written value by number only, so renumbering a case changes what existing
     * callers set.
     */
    public SetFlagLambda(MutableState flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Neighbouring numbers do not share a value, for example 7 writes false while 8 writes
        // true, and 14 writes false after 13 writes true.
        switch (this.caseIndex) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 9:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 10:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 11:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 12:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 13:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                break;
            // Any number not listed, such as 15 or -1, writes false.
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

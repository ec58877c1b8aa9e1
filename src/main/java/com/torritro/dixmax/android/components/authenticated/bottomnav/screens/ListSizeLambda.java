/*
 * Returns the stored list's current size, boxed as an Integer, each time it is invoked.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeLambda implements Function0 {
    // Selects which of the lambda bodies runs
    public final int caseIndex;
    public final List list;

    public ListSizeLambda(List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // All three branches return the same value, so caseIndex never changes the result. An
        // empty list yields 0 in every case.
        switch (this.caseIndex) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
